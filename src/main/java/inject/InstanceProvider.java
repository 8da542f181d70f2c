package inject;

/**
 * Gives the instance it provides, such as a system service.
 */
public interface InstanceProvider {
    Object get();
}

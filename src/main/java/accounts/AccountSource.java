package accounts;

/**
 * Where an API client takes its account from.
 */
public interface AccountSource {
}

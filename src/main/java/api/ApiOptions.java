package api;

/**
 * The options an API client is created with.
 */
public class ApiOptions {
}

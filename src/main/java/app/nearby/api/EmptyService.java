/*
 * Interface with no members, so it defines no requests at all.
 */
package app.nearby.api;

public interface EmptyService {
}

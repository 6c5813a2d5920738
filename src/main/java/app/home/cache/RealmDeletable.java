/*
 * Declares one no-argument deleteCascade operation for types to implement.
 */
package app.home.cache;

public interface RealmDeletable {
    void deleteCascade();
}

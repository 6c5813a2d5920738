package app.beauty.listener;

/**
 * An entry of a beauty list was chosen.
 */
public interface ItemSelectListener<T> {
    void onItemSelected(T item, int position);
}

package app.support;

public interface ItemChildClickListener<T> {

    void onItemChildClick(T t, int position);
}

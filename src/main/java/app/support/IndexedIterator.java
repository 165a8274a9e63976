package app.support;

import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzs;

import java.util.NoSuchElementException;

public abstract class IndexedIterator<E> extends zzak<E> {
    public final int size;
    public int index;

    public abstract E getAt(int position);

    public IndexedIterator(int size, int position) {
        zzs.b(position, size, "index");
        this.size = size;
        this.index = position;
    }

    public final boolean hasNext() {
        return this.index < this.size;
    }

    public final E next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            return this.getAt(this.index++);
        }
    }

    public final int nextIndex() {
        return this.index;
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final E previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            return this.getAt(--this.index);
        }
    }

    public final int previousIndex() {
        return this.index - 1;
    }
}

package app.support;

import java.util.ArrayList;

public final class ItemList extends BaseMessage {

    public long time = 0L;
    public int count = 0;
    public ArrayList<ItemEntry> entries = null;

    public static ArrayList<ItemEntry> defaultEntries;

    @Override
    public void readFrom(MessageReader reader) {
        time = reader.readLong(time, 0, true);

        count = reader.readInt(count, 1, true);

        if (defaultEntries == null) {
            defaultEntries = new ArrayList<>();
            defaultEntries.add(new ItemEntry());
        }
        entries = (ArrayList<ItemEntry>) reader.read(defaultEntries, 2, true);
    }

    @Override
    public void writeTo(MessageWriter writer) {
        writer.writeLong(time, 0);
        writer.writeInt(count, 1);
        writer.writeCollection(entries, 2);
    }
}

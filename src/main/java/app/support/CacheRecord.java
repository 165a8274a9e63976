package app.support;

public final class CacheRecord extends BaseMessage
        implements Cloneable {
    private static final boolean assertionsDisabled = true;
    public static Payload defaultInstance = new Payload();
    public Payload payload = null;
    public int status = 0;
    public long timestamp = 0L;

    @Override
    public void mergeFrom(MessageReader reader) {
        this.status = reader.readInt(this.status, 0, true);
        this.payload = ((Payload) reader.readStruct(defaultInstance, 1, false));
        this.timestamp = reader.readLong(this.timestamp, 2, true);
    }

    @Override
    public void writeTo(MessageWriter writer) {
        writer.writeInt(this.status, 0);
        if (this.payload != null)
            writer.writeStruct(this.payload, 1);
        writer.writeLong(this.timestamp, 2);
    }

    @Override
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();

            return copy;
        } catch (CloneNotSupportedException ex) {
            if (!assertionsDisabled)
                throw new AssertionError();
        }
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (!(obj instanceof CacheRecord))
            return isEqual;

        CacheRecord other = (CacheRecord) obj;
        if ((ValueComparator.equalsInt(this.status, other.status)) && (this.payload == null ? other.payload == null : this.payload.equals(other.payload)) && (ValueComparator.equalsLong(this.timestamp, other.timestamp)))
            isEqual = true;
        return isEqual;
    }

    @Override
    public int hashCode() {
        Exception exception = null;
        try {
            throw new Exception("");
        } catch (Exception e) {
            exception = e;
        } finally {
            exception.printStackTrace();
        }
        return 0;
    }
}

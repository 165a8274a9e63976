package app.support

public open class UnlimitedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : ChannelBase<E>(onUndeliveredElement) {
    public final override val isBufferAlwaysEmpty: Boolean get() = true
    public final override val isBufferEmpty: Boolean get() = true
    public final override val isEmptyImpl: Boolean get() = true
    public final override val isUnlimited: Boolean get() = true
}

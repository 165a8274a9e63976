/*
 * Holds one option's fixed data plus a mutable selection flag; the accessor methods return the
 * same properties under the names the pages call, so every name reads one value.
 */
package app.support

/**
 * One option of the withdrawal page's option list (WithdrawalFakeOptionsAdapter): how it pays out
 * ([type]), its key ([code]), the tip shown under it ([text]) and whether it is the selected one.
 *
 * The pages reach it under three names: WithdrawalOption (the adapter), FakeOption
 * (FakeWithdrawalDialog: optionKey(), tipText(), type()) and WithdrawalFakeOption
 * (RealWithdrawalDialog: code, text, type); the adapter's selection is handed to both pages.
 * The option itself is made by [WithdrawalOptionFactory].
 */
class WithdrawalOption(
    val id: Int,
    val type: WithdrawalType,
    val code: String,
    val text: String,
) {
    /**
     * Not a constructor argument: every new option starts unselected.
     */
    var isSelected: Boolean = false

    fun id(): Int = id

    fun type(): WithdrawalType = type

    fun optionKey(): String = code

    fun tipText(): String = text
}

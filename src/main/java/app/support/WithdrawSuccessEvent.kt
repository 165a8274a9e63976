/*
 * One immutable class carries every withdrawal outcome; the message and code default to empty
 * strings so a result can be built from the flag alone, and @JvmOverloads gives Java callers the
 * shorter constructors too.
 */
package app.support

/**
 * Bus event: a withdrawal has ended. [isSuccess] tells how; on failure [message] is the backend's
 * message and [errorCode] its error code ([resultCode] is the same code under the name
 * RealWithdrawalDialog reads).
 *
 * One event under several names: WithdrawResultEvent and WithdrawalResultEvent (the names it is
 * posted under) and WithdrawalSuccessEvent (the name the withdrawal pages hear it under) are
 * typealiases of this class; Java subscribers name it WithdrawSuccessEvent.
 */
class WithdrawSuccessEvent @JvmOverloads constructor(
    val isSuccess: Boolean,
    val message: String = "",
    val errorCode: String = "",
) {
    val resultCode: String
        get() = errorCode
}

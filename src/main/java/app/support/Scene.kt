package app.support

/**
 * A place in the app where a withdrawal item may be shown; WithdrawalChecks logs it by its class
 * name.
 */
interface Scene

package app.support

open class BaseSdkModel : ModelBase() {
}

package app.support

class CommonUtils {
}

/*
 * Abstract holder pairing permission names with a display name and two explanatory texts.
 */
package app.support

abstract class PermissionRationale(val permissions: Array<String>, val name: CharSequence, val rationale: CharSequence, val settingRationale: CharSequence) {

}

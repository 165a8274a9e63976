package app.support

/**
 * What CommonRedPacketResultDialog hands back to itself when its close animation ends
 * (CloseAnimationListener → closeAnimationEnd). Its callers read nothing from it.
 */
class CloseInfo

package app.support

/** 切回首页 tab 的事件（EventBus）。 */
class SwitchToHomeEvent

package app.support

/** 要求首页显示等级弹窗的事件（EventBus；MainActivity.showLevelDialog 收）。 */
class ShowLevelEvent

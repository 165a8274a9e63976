package com.pelvivel.superpower.common.core.base.annotation

import java.lang.annotation.Inherited

/**
 * 绑定沉浸式状态栏：标注的页面在销毁时释放其状态栏设置
 */
@Inherited
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
annotation class BindStatusBar

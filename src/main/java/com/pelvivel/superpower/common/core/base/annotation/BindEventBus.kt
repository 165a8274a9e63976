package com.pelvivel.superpower.common.core.base.annotation

import java.lang.annotation.Inherited

/**
 * 绑定EventBus
 */
@Inherited
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
annotation class BindEventBus

package app.support

import com.pelvivel.superpower.ui.jred.IntJsonDeserializer
import com.pelvivel.superpower.ui.jred.MapDeserializerDoubleAsIntFix
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider {
    @JvmField
    val gsonLazy = lazy {
        GsonBuilder()
            .registerTypeAdapter(object : TypeUtils<Map<String, Any>>() {}.type, MapDeserializerDoubleAsIntFix())
            .registerTypeAdapter(Int::class.javaPrimitiveType, IntJsonDeserializer())
            .disableHtmlEscaping()
            .setPrettyPrinting()
            .create()
    }

    /**
     * 统一提供 Gson 实例
     * 使用示例：
     *   val user: User = GsonProvider.gson.fromJson(json, User::class.java)
     *
     * 幂等且线程安全的 lazy 初始化
     */
    @JvmStatic
    val gson: Gson by gsonLazy

    @JvmField
    val gsonFactoryLazy = lazy {
        GsonBuilder()
            .registerTypeAdapter(object : TypeUtils<Map<String, Any>>() {}.type, MapDeserializerDoubleAsIntFix())
            .registerTypeAdapter(Int::class.javaPrimitiveType, IntJsonDeserializer())
            .disableHtmlEscaping()
            .create()
    }

}

package app.support

interface Invocable : Function<Any>, VarargCallable {
    override fun call(vararg args: Any): Any
}

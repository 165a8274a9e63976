package app.support;

import kotlin.SinceKotlin;

public abstract class PropertyReferenceBase extends BaseCallableReference implements NoArgProperty {
   public PropertyReferenceBase() {
   }

   @SinceKotlin(
      version = "1.4"
   )
   public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public ReflectedCallable computeReflected() {
      ReflectionHelper.registerProperty(this);
      return this;
   }

   @Override
   public ReadableProperty.Getter getGetter() {
      return ((NoArgProperty)this.getReflected()).getGetter();
   }

   @Override
   public Object invoke() {
      return this.get();
   }
}

package app.support;

import android.view.View;

public final class ViewTranslation {

    public static final class BaseImpl {
        public static float readX(View view) {
            return view.getX();
        }

        public static void writeTranslationX(View view, float value) {
            view.setTranslationX(value);
        }

        public static void writeX(View view, float value) {
            view.setX(value);
        }
    }

    public static float getTranslationX(View view) {
        return (ViewProxy.USE_PROXY ? ViewProxy.wrap(view).getX() : BaseImpl.readX(view)) - view.getLeft();
    }

    public static void setTranslationX(View view, float value) {
        if (ViewProxy.USE_PROXY) {
            ViewProxy.wrap(view).setTranslationX(value);
        } else {
            BaseImpl.writeTranslationX(view, value);
        }
    }

    public static void setViewX(View view, float value) {
        if (ViewProxy.USE_PROXY) {
            ViewProxy.wrap(view).setX(value);
        } else {
            BaseImpl.writeX(view, value);
        }
    }

}

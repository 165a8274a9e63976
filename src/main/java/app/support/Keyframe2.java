package app.support;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class Keyframe2<T> {
   @Nullable
   public final ImporterContext composition;
   @Nullable
   public final T startValue;
   @Nullable
   public T endValue;
   @Nullable
   public final Interpolator interpolator;
   public final float startFrame;
   @Nullable
   public Float endFrame;
   public float cachedStartValueFloat = -3.9876458E6F;
   public float cachedEndValueFloat = -3.9876458E6F;
   public int cachedStartValueInt = 784923401;
   public int cachedEndValueInt = 784923401;
   public float startProgress = Float.MIN_VALUE;
   public float endProgress = Float.MIN_VALUE;
   public PointF pathCp1 = null;
   public PointF pathCp2 = null;

   public Keyframe2(ImporterContext composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   public boolean containsProgress(@FloatRange(from = 0.0D, to = 1.0D) float progress) {
      return progress >= this.getStartProgress() && progress < this.getEndProgress();
   }

   public float getEndProgress() {
      if (this.composition == null) {
         return 1.0F;
      } else {
         if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
               this.endProgress = 1.0F;
            } else {
               this.endProgress = this.getStartProgress() + (this.endFrame - this.startFrame) / this.composition.getDurationFrames();
            }
         }

         return this.endProgress;
      }
   }

   public float getEndValueFloat() {
      if (this.cachedEndValueFloat == -3.9876458E6F) {
         this.cachedEndValueFloat = (Float)this.endValue;
      }

      return this.cachedEndValueFloat;
   }

   public int getEndValueInt() {
      if (this.cachedEndValueInt == 784923401) {
         this.cachedEndValueInt = (Integer)this.endValue;
      }

      return this.cachedEndValueInt;
   }

   public float getStartProgress() {
      if (this.composition == null) {
         return 0.0F;
      } else {
         if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress = (this.startFrame - this.composition.getStartFrame()) / this.composition.getDurationFrames();
         }

         return this.startProgress;
      }
   }

   public float getStartValueFloat() {
      if (this.cachedStartValueFloat == -3.9876458E6F) {
         this.cachedStartValueFloat = (Float)this.startValue;
      }

      return this.cachedStartValueFloat;
   }

   public int getStartValueInt() {
      if (this.cachedStartValueInt == 784923401) {
         this.cachedStartValueInt = (Integer)this.startValue;
      }

      return this.cachedStartValueInt;
   }

   public boolean isHold() {
      return this.interpolator == null;
   }

   @Override
   public String toString() {
      return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
   }

   public Keyframe2(T value) {
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.interpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }
}

package app.support;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ImporterContext {
   public final PerformanceMonitor performanceTracker = new PerformanceMonitor();
   public final HashSet<String> warnings = new HashSet<>();
   public int warningCount = 0;
   public Rect bounds;
   public float startFrame;
   public float endFrame;
   public float frameRate;
   public List<LayerModel> layers;
   public LongSparseArray<LayerModel> layerMap;
   public Map<String, List<LayerModel>> precomps;
   public Map<String, ImageAssetInfo> images;
   public SparseArrayCompat<CharacterInfo> characters;
   public List<MarkerInfo> markers;
   public Map<String, FontInfo> fonts;
   public boolean performanceTracingEnabled;

   @RestrictTo({RestrictTo.Scope.LIBRARY})
   public void addWarning(String warning) {
      LogUtil.warning(warning);
      this.warnings.add(warning);
   }

   public Rect getBounds() {
      return this.bounds;
   }

   public SparseArrayCompat<CharacterInfo> getCharacters() {
      return this.characters;
   }

   public float getDurationMs() {
      return (float)((long)(this.getDurationFrames() / this.frameRate * 1000.0F));
   }

   public float getDurationFrames() {
      return this.endFrame - this.startFrame;
   }

   @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
   public float getEndFrame() {
      return this.endFrame;
   }

   public Map<String, FontInfo> getFonts() {
      return this.fonts;
   }

   public float getFrameRate() {
      return this.frameRate;
   }

   public Map<String, ImageAssetInfo> getImages() {
      return this.images;
   }

   public List<LayerModel> getLayers() {
      return this.layers;
   }

   @Nullable
   public MarkerInfo getMarker(String markerName) {
      this.markers.size();

      for(int i = 0; i < this.markers.size(); ++i) {
         MarkerInfo marker = this.markers.get(i);
         if (marker.matchesName(markerName)) {
            return marker;
         }
      }

      return null;
   }

   @RestrictTo({RestrictTo.Scope.LIBRARY})
   public int getWarningCount() {
      return this.warningCount;
   }

   public PerformanceMonitor getPerformanceTracker() {
      return this.performanceTracker;
   }

   @Nullable
   @RestrictTo({RestrictTo.Scope.LIBRARY})
   public List<LayerModel> getPrecompLayers(String id) {
      return this.precomps.get(id);
   }

   @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
   public float getStartFrame() {
      return this.startFrame;
   }

   @RestrictTo({RestrictTo.Scope.LIBRARY})
   public boolean isPerformanceTracingEnabled() {
      return this.performanceTracingEnabled;
   }

   @RestrictTo({RestrictTo.Scope.LIBRARY})
   public void incrementWarnings(int amount) {
      this.warningCount += amount;
   }

   @RestrictTo({RestrictTo.Scope.LIBRARY})
   public void init(Rect bounds, float startFrame, float endFrame, float frameRate, List<LayerModel> layers, LongSparseArray<LayerModel> layerMap, Map<String, List<LayerModel>> precomps, Map<String, ImageAssetInfo> images, SparseArrayCompat<CharacterInfo> characters, Map<String, FontInfo> fonts, List<MarkerInfo> markers) {
      this.bounds = bounds;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
      this.frameRate = frameRate;
      this.layers = layers;
      this.layerMap = layerMap;
      this.precomps = precomps;
      this.images = images;
      this.characters = characters;
      this.fonts = fonts;
      this.markers = markers;
   }

   @RestrictTo({RestrictTo.Scope.LIBRARY})
   public LayerModel getLayer(long key) {
      return this.layerMap.get(key);
   }

   @RestrictTo({RestrictTo.Scope.LIBRARY})
   public void setPerformanceTracingEnabled(boolean enabled) {
      this.performanceTracingEnabled = enabled;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("LottieComposition:\n");

      for (LayerModel layer : this.layers) {
         sb.append(layer.describe("\t"));
      }

      return sb.toString();
   }

   public void setTrackerEnabled(boolean read) {
      this.performanceTracker.setEnabled(read);
   }
}

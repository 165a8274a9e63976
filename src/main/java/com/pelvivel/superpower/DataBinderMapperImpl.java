package com.pelvivel.superpower;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.databinding.DialogGameQuestionBindingImpl;
import com.pelvivel.superpower.databinding.FragmentGameQuestionBindingImpl;
import com.pelvivel.superpower.databinding.FragmentNewListBindingImpl;
import com.pelvivel.superpower.databinding.NewsItemLayoutBindingImpl;
import com.pelvivel.superpower.databinding.WithdrawalFakeOptionsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.support.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGGAMEQUESTION = 1;

  private static final int LAYOUT_FRAGMENTGAMEQUESTION = 2;

  private static final int LAYOUT_FRAGMENTNEWLIST = 3;

  private static final int LAYOUT_NEWSITEMLAYOUT = 4;

  private static final int LAYOUT_WITHDRAWALFAKEOPTIONSVIEW = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.di, LAYOUT_DIALOGGAMEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ey, LAYOUT_FRAGMENTGAMEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f7, LAYOUT_FRAGMENTNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k5, LAYOUT_NEWSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mt, LAYOUT_WITHDRAWALFAKEOPTIONSVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGAMEQUESTION: {
          if(StringDecoder.decode("").equals(tag)) {
            return new DialogGameQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTGAMEQUESTION: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentGameQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTNEWLIST: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_NEWSITEMLAYOUT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new NewsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_WITHDRAWALFAKEOPTIONSVIEW: {
          if(StringDecoder.decode("").equals(tag)) {
            return new WithdrawalFakeOptionsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNameMap.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrNameMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(5);

    static {
      brNames.put(0, StringDecoder.decode(""));
      brNames.put(1, StringDecoder.decode(""));
      brNames.put(2, StringDecoder.decode(""));
      brNames.put(3, StringDecoder.decode(""));
      brNames.put(4, StringDecoder.decode(""));
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(5);

    static {
      layoutIds.put(StringDecoder.decode(""), R.layout.di);
      layoutIds.put(StringDecoder.decode(""), R.layout.ey);
      layoutIds.put(StringDecoder.decode(""), R.layout.f7);
      layoutIds.put(StringDecoder.decode(""), R.layout.k5);
      layoutIds.put(StringDecoder.decode(""), R.layout.mt);
    }
  }
}

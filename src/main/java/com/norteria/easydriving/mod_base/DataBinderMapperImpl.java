/*
 * A data binding mapper for the base module that lists two dependency mappers, the androidx base
 * adapters and lib_core, and maps no layouts itself. Because layoutIds and tagRequired are empty
 * and BrIdNames holds only id 0, getDataBinder returns null for every layout id. getLayoutId
 * returns 0, and convertBrIdToString answers only for id 0.
 */
package com.norteria.easydriving.mod_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequired;

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the two lower-level mappers are listed here; the app-level mapper is the one that lists
    // this module.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.hjf.lib_core.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null or an empty array first keeps views[0] from being read when there are no
    // views.
    if(views == null || views.length == 0) {
      return null;
    }
    switch(layoutId) {
      default:
      {
        // With an empty tagRequired the lookup returns 0, so no exception is thrown.
        if(tagRequired.get(layoutId) > 0 && views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
        break;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch(layoutId) {
      default:
      {
        if(tagRequired.get(layoutId) > 0 && view.getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
        break;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and any tag missing from the empty map both give 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; any other id gives null.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
  static {
    tagRequired = new SparseIntArray(0);
  }
}

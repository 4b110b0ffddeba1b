/*
 * Registers the app module's data binding mapper and points it at the mappers of the base
 * adapters, lib_core, mod_common, mod_base and mod_main. It maps no layouts of its own. The
 * layout-id table and the tag-required table are empty, and the BR-id table holds only id 0. So
 * both getDataBinder overloads return null, getLayoutId returns 0 for every tag, and
 * convertBrIdToString answers only for id 0.
 */
package com.norteria.easydriving;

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
    // The list holds one mapper per dependency module, five in all, so its capacity is 5.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(5);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.hjf.lib_core.DataBinderMapperImpl());
    mappers.add(new com.zenvatec.mod_common.DataBinderMapperImpl());
    mappers.add(new com.norteria.easydriving.mod_base.DataBinderMapperImpl());
    mappers.add(new com.norteria.easydriving.mod_main.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    switch(layoutId) {
      default:
      {
        // tagRequired is empty, so get returns its default 0 and this never throws; control always
        // reaches return null.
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
    // Unknown tags give 0 rather than null; with the map empty, every tag does.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, mapping to "_all"; SparseArray.get returns null for any other id.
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

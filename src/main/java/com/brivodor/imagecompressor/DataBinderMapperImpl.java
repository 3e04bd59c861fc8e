/*
 * Resolves data-binding objects for this app's layouts through static lookup tables. getDataBinder
 * first turns a layout id into a small local code via INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the single string expected for that code and constructs the matching
 * binding class. getLayoutId goes the other way, from a tag string back to a layout id.
 * convertBrIdToString turns a binding variable id into its name, and each of these two reads a
 * table held in its own nested class. collectDependencies returns one further mapper, the
 * base-adapters mapper from the data-binding library.
 */
package com.brivodor.imagecompressor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.databinding.ActivityCompareImageBindingImpl;
import com.brivodor.imagecompressor.databinding.ActivityCompressImageBindingImpl;
import com.brivodor.imagecompressor.databinding.ActivityDisplayImageBindingImpl;
import com.brivodor.imagecompressor.databinding.ActivityGalleryBindingImpl;
import com.brivodor.imagecompressor.databinding.ActivityGeneratedImagesBindingImpl;
import com.brivodor.imagecompressor.databinding.ActivityIntroBindingImpl;
import com.brivodor.imagecompressor.databinding.ActivityMainBindingImpl;
import com.brivodor.imagecompressor.databinding.ActivityProVersionBindingImpl;
import com.brivodor.imagecompressor.databinding.ActivitySplashBindingImpl;
import com.brivodor.imagecompressor.databinding.ActivityTermsBindingImpl;
import com.brivodor.imagecompressor.databinding.ActivityViewerBindingImpl;
import com.brivodor.imagecompressor.databinding.CustomMainBindingImpl;
import com.brivodor.imagecompressor.databinding.CustomToolbarBindingImpl;
import com.brivodor.imagecompressor.databinding.DialogBackBindingImpl;
import com.brivodor.imagecompressor.databinding.DialogCustomResolutionBindingImpl;
import com.brivodor.imagecompressor.databinding.DialogDeleteBindingImpl;
import com.brivodor.imagecompressor.databinding.DialogPdfNameBindingImpl;
import com.brivodor.imagecompressor.databinding.FragmentBindingImpl;
import com.brivodor.imagecompressor.databinding.FragmentGalleryBindingImpl;
import com.brivodor.imagecompressor.databinding.FragmentSAFBindingImpl;
import com.brivodor.imagecompressor.databinding.ItemAllImagesBindingImpl;
import com.brivodor.imagecompressor.databinding.ItemCompressImagesBindingImpl;
import com.brivodor.imagecompressor.databinding.ItemDataBindingImpl;
import com.brivodor.imagecompressor.databinding.ItemDirectoryBindingImpl;
import com.brivodor.imagecompressor.databinding.ItemFullViewBindingImpl;
import com.brivodor.imagecompressor.databinding.ItemImagesBindingImpl;
import com.brivodor.imagecompressor.databinding.ItemProBindingImpl;
import com.brivodor.imagecompressor.databinding.ItemQualityBindingImpl;
import com.brivodor.imagecompressor.databinding.NavHeaderMainBindingImpl;
import com.brivodor.imagecompressor.databinding.ViewPagerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

    /**
     * All lookup state is static and filled once in static initializers, so instances carry no
     * fields of their own and any instance answers the same way.
     */
    public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 30 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as an unknown layout. A new layout needs the next free
   * code, an entry in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCOMPAREIMAGE = 1;

  private static final int LAYOUT_ACTIVITYCOMPRESSIMAGE = 2;

  private static final int LAYOUT_ACTIVITYDISPLAYIMAGE = 3;

  private static final int LAYOUT_ACTIVITYGALLERY = 4;

  private static final int LAYOUT_ACTIVITYGENERATEDIMAGES = 5;

  private static final int LAYOUT_ACTIVITYINTRO = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYPROVERSION = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYTERMS = 10;

  private static final int LAYOUT_ACTIVITYVIEWER = 11;

  private static final int LAYOUT_CUSTOMMAIN = 12;

  private static final int LAYOUT_CUSTOMTOOLBAR = 13;

  private static final int LAYOUT_DIALOGBACK = 14;

  private static final int LAYOUT_DIALOGCUSTOMRESOLUTION = 15;

  private static final int LAYOUT_DIALOGDELETE = 16;

  private static final int LAYOUT_DIALOGPDFNAME = 17;

  private static final int LAYOUT_FRAGMENT = 18;

  private static final int LAYOUT_FRAGMENTGALLERY = 19;

  /**
   * This code belongs to the layout fragment_s_a_f, so its expected tag keeps every underscore:
   * layout/fragment_s_a_f_0.
   */
  private static final int LAYOUT_FRAGMENTSAF = 20;

  private static final int LAYOUT_ITEMALLIMAGES = 21;

  private static final int LAYOUT_ITEMCOMPRESSIMAGES = 22;

  private static final int LAYOUT_ITEMDATA = 23;

  private static final int LAYOUT_ITEMDIRECTORY = 24;

  private static final int LAYOUT_ITEMFULLVIEW = 25;

  private static final int LAYOUT_ITEMIMAGES = 26;

  private static final int LAYOUT_ITEMPRO = 27;

  private static final int LAYOUT_ITEMQUALITY = 28;

  private static final int LAYOUT_NAVHEADERMAIN = 29;

  /**
   * This is the highest code. The 30 used as initial capacity for both tables is only a sizing
   * hint, so adding entries past it still works.
   */
  private static final int LAYOUT_VIEWPAGERITEM = 30;

  /**
   * Keys are layout ids such as R.layout.activity_main, and values are the local codes above. The
   * table is written only in the static block and afterwards only read by getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs one layout id with its code. If a layout has no entry here, getDataBinder
    // returns null for it even though the switch has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.activity_compare_image, LAYOUT_ACTIVITYCOMPAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.activity_compress_image, LAYOUT_ACTIVITYCOMPRESSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.activity_display_image, LAYOUT_ACTIVITYDISPLAYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.activity_generated_images, LAYOUT_ACTIVITYGENERATEDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.activity_viewer, LAYOUT_ACTIVITYVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.custom_main, LAYOUT_CUSTOMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.dialog_back, LAYOUT_DIALOGBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.dialog_custom_resolution, LAYOUT_DIALOGCUSTOMRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.dialog_pdf_name, LAYOUT_DIALOGPDFNAME);
    // The layout named plain fragment gets code 18; its tag key in InnerLayoutIdLookup is
    // layout/fragment_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.fragment, LAYOUT_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.fragment_s_a_f, LAYOUT_FRAGMENTSAF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.item_all_images, LAYOUT_ITEMALLIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.item_compress_images, LAYOUT_ITEMCOMPRESSIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.item_data, LAYOUT_ITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.item_directory, LAYOUT_ITEMDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.item_full_view, LAYOUT_ITEMFULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.item_images, LAYOUT_ITEMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.item_pro, LAYOUT_ITEMPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.item_quality, LAYOUT_ITEMQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    // There are thirty puts, one for each LAYOUT_ constant, so every code from 1 to 30 can be
    // reached from exactly one layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivodor.imagecompressor.R.layout.view_pager_item, LAYOUT_VIEWPAGERITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. The tag check refuses to wrap a view
   * whose tag names some other layout in the wrong binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, which skips the tag check and the switch and ends at the
    // final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. A known layout whose root view has no tag therefore
      // fails here with RuntimeException and never reaches its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with prefix layout/ and suffix _0. The
      // comparison uses String.equals, so a tag that is not a String never matches. Example:
      // R.layout.activity_main gives code 7, the tag layout/activity_main_0 matches, and an
      // ActivityMainBindingImpl comes back.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPAREIMAGE: {
          if ("layout/activity_compare_image_0".equals(tag)) {
            return new ActivityCompareImageBindingImpl(component, view);
          }
          // The message carries the tag that was found. For example, a view tagged
          // layout/activity_main_0 reaching this case produces Received: layout/activity_main_0.
          throw new IllegalArgumentException("The tag for activity_compare_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSIMAGE: {
          if ("layout/activity_compress_image_0".equals(tag)) {
            return new ActivityCompressImageBindingImpl(component, view);
          }
          // Every case ends in either a return or a throw, so no case falls through into the next
          // one.
          throw new IllegalArgumentException("The tag for activity_compress_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYIMAGE: {
          if ("layout/activity_display_image_0".equals(tag)) {
            return new ActivityDisplayImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATEDIMAGES: {
          if ("layout/activity_generated_images_0".equals(tag)) {
            return new ActivityGeneratedImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generated_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSION: {
          if ("layout/activity_pro_version_0".equals(tag)) {
            return new ActivityProVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWER: {
          if ("layout/activity_viewer_0".equals(tag)) {
            return new ActivityViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewer is invalid. Received: " + tag);
        }
        // custom_main and the custom_toolbar case below follow the same one-tag rule as the
        // activity layouts.
        case  LAYOUT_CUSTOMMAIN: {
          if ("layout/custom_main_0".equals(tag)) {
            return new CustomMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        // The four dialog layouts from here to dialog_pdf_name are checked the same way. Their
        // root views must carry a tag, or the RuntimeException above fires before any case runs.
        case  LAYOUT_DIALOGBACK: {
          if ("layout/dialog_back_0".equals(tag)) {
            return new DialogBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMRESOLUTION: {
          if ("layout/dialog_custom_resolution_0".equals(tag)) {
            return new DialogCustomResolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPDFNAME: {
          if ("layout/dialog_pdf_name_0".equals(tag)) {
            return new DialogPdfNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_name is invalid. Received: " + tag);
        }
        // The tag here is layout/fragment_0. fragment_gallery_0 and fragment_s_a_f_0 are distinct
        // strings, so a shared prefix does not matter to equals.
        case  LAYOUT_FRAGMENT: {
          if ("layout/fragment_0".equals(tag)) {
            return new FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAF: {
          if ("layout/fragment_s_a_f_0".equals(tag)) {
            return new FragmentSAFBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_s_a_f is invalid. Received: " + tag);
        }
        // The item layouts use the same rule. Each call costs one SparseIntArray lookup and one
        // string comparison before the constructor runs.
        case  LAYOUT_ITEMALLIMAGES: {
          if ("layout/item_all_images_0".equals(tag)) {
            return new ItemAllImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPRESSIMAGES: {
          if ("layout/item_compress_images_0".equals(tag)) {
            return new ItemCompressImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compress_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATA: {
          if ("layout/item_data_0".equals(tag)) {
            return new ItemDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTORY: {
          if ("layout/item_directory_0".equals(tag)) {
            return new ItemDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULLVIEW: {
          if ("layout/item_full_view_0".equals(tag)) {
            return new ItemFullViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_full_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGES: {
          if ("layout/item_images_0".equals(tag)) {
            return new ItemImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_images is invalid. Received: " + tag);
        }
        // item_pro and item_quality below each accept only their own tag. A row view from one item
        // layout passed with the other's layout id throws IllegalArgumentException.
        case  LAYOUT_ITEMPRO: {
          if ("layout/item_pro_0".equals(tag)) {
            return new ItemProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUALITY: {
          if ("layout/item_quality_0".equals(tag)) {
            return new ItemQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        // This is the last case, code 30, the upper end of the local code range.
        case  LAYOUT_VIEWPAGERITEM: {
          if ("layout/view_pager_item_0".equals(tag)) {
            return new ViewPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_item is invalid. Received: " + tag);
        }
      }
    }
    // Every code from 1 to 30 has a case that returns or throws. This line is therefore reached
    // only when the lookup gave 0 for an unknown layout id.
    return null;
  }

  /**
   * Variant for layouts with several root views, where the first view's tag is the only one read.
   * A null or empty array yields null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is read. If it is null, any layout known to the table throws
      // RuntimeException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For every layout in the table, a tagged first view therefore
      // leads to the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag to a layout id. For example, layout/item_pro_0 gives
   * R.layout.item_pro. A null or unknown tag gives 0, the same "none" value
   * INTERNAL_LAYOUT_ID_LOOKUP returns.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers class initialization of InnerLayoutIdLookup. Its map is
    // therefore built on the first getLayoutId call, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal as an int directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 0 gives _all, 1 gives data and 2 gives rowModel,
   * matching the BR constants. Any other id gives null, because SparseArray.get returns null for
   * absent keys. Like getLayoutId, this first call initializes the holder class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is made on each call, so a caller may add to or clear it without affecting later
    // calls. Capacity 1 fits the single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The keys must stay equal to BR._all, BR.data and BR.rowModel, or convertBrIdToString returns
   * the wrong name for an id.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "rowModel");
    }
  }

  /**
   * Every key must equal the string tested in the matching getDataBinder case. A layout renamed in
   * one place but not the other breaks the round trip between getLayoutId and getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are Strings, so a HashMap is used rather than a sparse array. With capacity 30 and the
     * default load factor, the table starts at 32 buckets with a threshold of 24, so it resizes
     * once, on the 25th put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Round trip example: getLayoutId with layout/activity_compare_image_0 gives
      // R.layout.activity_compare_image. INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, and case 1
      // accepts the same tag.
      sKeys.put("layout/activity_compare_image_0", com.brivodor.imagecompressor.R.layout.activity_compare_image);
      sKeys.put("layout/activity_compress_image_0", com.brivodor.imagecompressor.R.layout.activity_compress_image);
      sKeys.put("layout/activity_display_image_0", com.brivodor.imagecompressor.R.layout.activity_display_image);
      sKeys.put("layout/activity_gallery_0", com.brivodor.imagecompressor.R.layout.activity_gallery);
      sKeys.put("layout/activity_generated_images_0", com.brivodor.imagecompressor.R.layout.activity_generated_images);
      sKeys.put("layout/activity_intro_0", com.brivodor.imagecompressor.R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", com.brivodor.imagecompressor.R.layout.activity_main);
      sKeys.put("layout/activity_pro_version_0", com.brivodor.imagecompressor.R.layout.activity_pro_version);
      sKeys.put("layout/activity_splash_0", com.brivodor.imagecompressor.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_0", com.brivodor.imagecompressor.R.layout.activity_terms);
      sKeys.put("layout/activity_viewer_0", com.brivodor.imagecompressor.R.layout.activity_viewer);
      sKeys.put("layout/custom_main_0", com.brivodor.imagecompressor.R.layout.custom_main);
      sKeys.put("layout/custom_toolbar_0", com.brivodor.imagecompressor.R.layout.custom_toolbar);
      sKeys.put("layout/dialog_back_0", com.brivodor.imagecompressor.R.layout.dialog_back);
      sKeys.put("layout/dialog_custom_resolution_0", com.brivodor.imagecompressor.R.layout.dialog_custom_resolution);
      sKeys.put("layout/dialog_delete_0", com.brivodor.imagecompressor.R.layout.dialog_delete);
      sKeys.put("layout/dialog_pdf_name_0", com.brivodor.imagecompressor.R.layout.dialog_pdf_name);
      sKeys.put("layout/fragment_0", com.brivodor.imagecompressor.R.layout.fragment);
      sKeys.put("layout/fragment_gallery_0", com.brivodor.imagecompressor.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_s_a_f_0", com.brivodor.imagecompressor.R.layout.fragment_s_a_f);
      sKeys.put("layout/item_all_images_0", com.brivodor.imagecompressor.R.layout.item_all_images);
      sKeys.put("layout/item_compress_images_0", com.brivodor.imagecompressor.R.layout.item_compress_images);
      sKeys.put("layout/item_data_0", com.brivodor.imagecompressor.R.layout.item_data);
      sKeys.put("layout/item_directory_0", com.brivodor.imagecompressor.R.layout.item_directory);
      sKeys.put("layout/item_full_view_0", com.brivodor.imagecompressor.R.layout.item_full_view);
      sKeys.put("layout/item_images_0", com.brivodor.imagecompressor.R.layout.item_images);
      sKeys.put("layout/item_pro_0", com.brivodor.imagecompressor.R.layout.item_pro);
      sKeys.put("layout/item_quality_0", com.brivodor.imagecompressor.R.layout.item_quality);
      sKeys.put("layout/nav_header_main_0", com.brivodor.imagecompressor.R.layout.nav_header_main);
      // This is the last of 30 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added there also needs its tag added here for getLayoutId to find it.
      sKeys.put("layout/view_pager_item_0", com.brivodor.imagecompressor.R.layout.view_pager_item);
    }
  }
}

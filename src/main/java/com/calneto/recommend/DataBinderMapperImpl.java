/*
 * Maps this module's data-binding layout resource ids to their generated binding classes, and
 * converts between layout tag strings, resource ids and binding-variable names. A view is bound in
 * two lookups: the resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number,
 * then a switch on that number checks the root view's tag and builds the matching binding.
 * getLayoutId runs the opposite way, from tag string to resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString resolves variable ids through InnerBrLookup. All state is static tables
 * filled in static initializers and only read afterwards, and collectDependencies returns a fresh
 * list of four other mappers on each call.
 */
package com.calneto.recommend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.recommend.databinding.ActivityMyPaidNewsBindingImpl;
import com.calneto.recommend.databinding.FragmentExpressNewsBindingImpl;
import com.calneto.recommend.databinding.FragmentMySingleNewsBindingImpl;
import com.calneto.recommend.databinding.FragmentMySubscribeNewsBindingImpl;
import com.calneto.recommend.databinding.FragmentRecommendHomeBindingImpl;
import com.calneto.recommend.databinding.Item7x24BindingImpl;
import com.calneto.recommend.databinding.ItemArticleBindingImpl;
import com.calneto.recommend.databinding.ItemBannerBindingImpl;
import com.calneto.recommend.databinding.ItemBannerNewsBindingImpl;
import com.calneto.recommend.databinding.ItemBannerRectBindingImpl;
import com.calneto.recommend.databinding.ItemNewsBindingImpl;
import com.calneto.recommend.databinding.ItemPaidNewsSingleBindingImpl;
import com.calneto.recommend.databinding.ItemPaidNewsTimesBindingImpl;
import com.calneto.recommend.databinding.ItemRecommendMenuBindingImpl;
import com.calneto.recommend.databinding.MasterHomeArticleFragmentBindingImpl;
import com.calneto.recommend.databinding.NewsActivityBindingImpl;
import com.calneto.recommend.databinding.NewsFragmentBindingImpl;
import com.calneto.recommend.databinding.ViewBannerBindingImpl;
import com.calneto.recommend.databinding.ViewBannerRectBindingImpl;
import com.calneto.recommend.databinding.ViewMasterHomeArticleListItemBindingImpl;
import com.calneto.recommend.databinding.ViewRecommendMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A null result from the lookup methods means this mapper has no binding for the given id, while a
 * known layout whose tag does not match raises an exception instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run densely from 1 to 21 and none is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as "not this module's layout"; a new layout needs
   * a fresh non-zero number, an entry in the static block below, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMYPAIDNEWS = 1;

  private static final int LAYOUT_FRAGMENTEXPRESSNEWS = 2;

  private static final int LAYOUT_FRAGMENTMYSINGLENEWS = 3;

  private static final int LAYOUT_FRAGMENTMYSUBSCRIBENEWS = 4;

  private static final int LAYOUT_FRAGMENTRECOMMENDHOME = 5;

  private static final int LAYOUT_ITEM7X24 = 6;

  private static final int LAYOUT_ITEMARTICLE = 7;

  private static final int LAYOUT_ITEMBANNER = 8;

  private static final int LAYOUT_ITEMBANNERNEWS = 9;

  private static final int LAYOUT_ITEMBANNERRECT = 10;

  private static final int LAYOUT_ITEMNEWS = 11;

  private static final int LAYOUT_ITEMPAIDNEWSSINGLE = 12;

  private static final int LAYOUT_ITEMPAIDNEWSTIMES = 13;

  private static final int LAYOUT_ITEMRECOMMENDMENU = 14;

  private static final int LAYOUT_MASTERHOMEARTICLEFRAGMENT = 15;

  private static final int LAYOUT_NEWSACTIVITY = 16;

  private static final int LAYOUT_NEWSFRAGMENT = 17;

  private static final int LAYOUT_VIEWBANNER = 18;

  private static final int LAYOUT_VIEWBANNERRECT = 19;

  private static final int LAYOUT_VIEWMASTERHOMEARTICLELISTITEM = 20;

  private static final int LAYOUT_VIEWRECOMMENDMENU = 21;

  /**
   * Keyed by resource id with the local LAYOUT_ constant as value; the initial capacity of 21
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each resource id must map to a distinct constant, since a second put for the same key would
    // overwrite the first and make that layout unreachable in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_paid_news, LAYOUT_ACTIVITYMYPAIDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_express_news, LAYOUT_FRAGMENTEXPRESSNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_single_news, LAYOUT_FRAGMENTMYSINGLENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_subscribe_news, LAYOUT_FRAGMENTMYSUBSCRIBENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_home, LAYOUT_FRAGMENTRECOMMENDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_7x24, LAYOUT_ITEM7X24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_news, LAYOUT_ITEMBANNERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_rect, LAYOUT_ITEMBANNERRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paid_news_single, LAYOUT_ITEMPAIDNEWSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paid_news_times, LAYOUT_ITEMPAIDNEWSTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_menu, LAYOUT_ITEMRECOMMENDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_home_article_fragment, LAYOUT_MASTERHOMEARTICLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity, LAYOUT_NEWSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment, LAYOUT_NEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner, LAYOUT_VIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_rect, LAYOUT_VIEWBANNERRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_master_home_article_list_item, LAYOUT_VIEWMASTERHOMEARTICLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommend_menu, LAYOUT_VIEWRECOMMENDMENU);
  }

  /**
   * Builds the binding for a single root view whose layout resource id is layoutId, or returns
   * null if the id is not one of this module's 21 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 here, so they skip the whole block and reach the final
    // return null without the view's tag ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the id is known to belong here, so views from other modules'
      // layouts may carry any tag or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException, distinct from the IllegalArgumentException thrown below for a
        // tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: the tag must equal "layout/<layout name>_0", and any other
      // value throws. For example, R.layout.item_news maps to 11, reaches the LAYOUT_ITEMNEWS
      // case, and a tag of "layout/item_news_0" yields an ItemNewsBindingImpl;
      // "layout/item_news_1" throws instead.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMYPAIDNEWS: {
          // Calling equals on the literal rather than on tag keeps the comparison false, with no
          // cast, when the tag is some non-String object.
          if ("layout/activity_my_paid_news_0".equals(tag)) {
            return new ActivityMyPaidNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_paid_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSNEWS: {
          if ("layout/fragment_express_news_0".equals(tag)) {
            return new FragmentExpressNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSINGLENEWS: {
          if ("layout/fragment_my_single_news_0".equals(tag)) {
            return new FragmentMySingleNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_single_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSUBSCRIBENEWS: {
          if ("layout/fragment_my_subscribe_news_0".equals(tag)) {
            return new FragmentMySubscribeNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_subscribe_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDHOME: {
          if ("layout/fragment_recommend_home_0".equals(tag)) {
            return new FragmentRecommendHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_home is invalid. Received: " + tag);
        }
        // The tag string here must stay identical to the "layout/item_7x24_0" key in
        // InnerLayoutIdLookup, or getLayoutId and this check would disagree about the same view.
        case  LAYOUT_ITEM7X24: {
          if ("layout/item_7x24_0".equals(tag)) {
            return new Item7x24BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_7x24 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERNEWS: {
          if ("layout/item_banner_news_0".equals(tag)) {
            return new ItemBannerNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERRECT: {
          if ("layout/item_banner_rect_0".equals(tag)) {
            return new ItemBannerRectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_rect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAIDNEWSSINGLE: {
          if ("layout/item_paid_news_single_0".equals(tag)) {
            return new ItemPaidNewsSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paid_news_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAIDNEWSTIMES: {
          if ("layout/item_paid_news_times_0".equals(tag)) {
            return new ItemPaidNewsTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paid_news_times is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDMENU: {
          if ("layout/item_recommend_menu_0".equals(tag)) {
            return new ItemRecommendMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MASTERHOMEARTICLEFRAGMENT: {
          if ("layout/master_home_article_fragment_0".equals(tag)) {
            return new MasterHomeArticleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for master_home_article_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITY: {
          if ("layout/news_activity_0".equals(tag)) {
            return new NewsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENT: {
          if ("layout/news_fragment_0".equals(tag)) {
            return new NewsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANNER: {
          if ("layout/view_banner_0".equals(tag)) {
            return new ViewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANNERRECT: {
          if ("layout/view_banner_rect_0".equals(tag)) {
            return new ViewBannerRectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner_rect is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMASTERHOMEARTICLELISTITEM: {
          if ("layout/view_master_home_article_list_item_0".equals(tag)) {
            return new ViewMasterHomeArticleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_master_home_article_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECOMMENDMENU: {
          if ("layout/view_recommend_menu_0".equals(tag)) {
            return new ViewRecommendMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recommend_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each case either returns a binding or throws,
    // and the 21 cases cover every value the lookup table can return.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views; views[0] stands for the whole group.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so "known layout" means the same 21 resource
    // ids in both.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of the rest of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For this mapper every path that does not throw ends here: an unknown id, or a known id whose
    // first view carries a tag, both return null.
    return null;
  }

  /**
   * Converts a tag such as "layout/news_fragment_0" to R.layout.news_fragment, the reverse of the
   * tag check in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but returning 0 first keeps null on the same "not found"
    // value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup is what triggers its static initializer, so the tag map is
    // filled only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on a non-null value; a missing tag yields 0, which is never a valid
    // resource id in the table above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 4 into "vm" and 0 into "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 4 gives null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with new mapper instances, so results from separate calls share no
   * objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of mappers added below; the list is returned as is, so callers
    // may modify it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneto.common.DataBinderMapperImpl());
    result.add(new com.calneto.lib_base_kotlin.DataBinderMapperImpl());
    result.add(new io.dradevo.bindingadapterx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access, keeping the variable-name map out of the
   * outer class's static initialization.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 4 are the binding variable ids, each paired with its variable name; "_all" sits at
     * 0 and the other four names follow in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "presenter");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder class for the tag-to-layout map; as a separate nested class it is initialized only when
   * getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized at 21 to match the 21 entries below, one for each key in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must be exactly the tag string tested in the matching switch case of
      // getDataBinder; the fully qualified R here is the same R class used in the outer static
      // block.
      sKeys.put("layout/activity_my_paid_news_0", com.calneto.recommend.R.layout.activity_my_paid_news);
      sKeys.put("layout/fragment_express_news_0", com.calneto.recommend.R.layout.fragment_express_news);
      sKeys.put("layout/fragment_my_single_news_0", com.calneto.recommend.R.layout.fragment_my_single_news);
      sKeys.put("layout/fragment_my_subscribe_news_0", com.calneto.recommend.R.layout.fragment_my_subscribe_news);
      sKeys.put("layout/fragment_recommend_home_0", com.calneto.recommend.R.layout.fragment_recommend_home);
      sKeys.put("layout/item_7x24_0", com.calneto.recommend.R.layout.item_7x24);
      sKeys.put("layout/item_article_0", com.calneto.recommend.R.layout.item_article);
      sKeys.put("layout/item_banner_0", com.calneto.recommend.R.layout.item_banner);
      sKeys.put("layout/item_banner_news_0", com.calneto.recommend.R.layout.item_banner_news);
      sKeys.put("layout/item_banner_rect_0", com.calneto.recommend.R.layout.item_banner_rect);
      sKeys.put("layout/item_news_0", com.calneto.recommend.R.layout.item_news);
      sKeys.put("layout/item_paid_news_single_0", com.calneto.recommend.R.layout.item_paid_news_single);
      sKeys.put("layout/item_paid_news_times_0", com.calneto.recommend.R.layout.item_paid_news_times);
      sKeys.put("layout/item_recommend_menu_0", com.calneto.recommend.R.layout.item_recommend_menu);
      sKeys.put("layout/master_home_article_fragment_0", com.calneto.recommend.R.layout.master_home_article_fragment);
      sKeys.put("layout/news_activity_0", com.calneto.recommend.R.layout.news_activity);
      sKeys.put("layout/news_fragment_0", com.calneto.recommend.R.layout.news_fragment);
      sKeys.put("layout/view_banner_0", com.calneto.recommend.R.layout.view_banner);
      sKeys.put("layout/view_banner_rect_0", com.calneto.recommend.R.layout.view_banner_rect);
      sKeys.put("layout/view_master_home_article_list_item_0", com.calneto.recommend.R.layout.view_master_home_article_list_item);
      sKeys.put("layout/view_recommend_menu_0", com.calneto.recommend.R.layout.view_recommend_menu);
    }
  }
}

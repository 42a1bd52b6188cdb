/*
 * Holds process-wide configuration and shared mutable state for the app: fixed identifiers, a base
 * address, query fragments for the player API, and in-memory lists of movies, series and live
 * channels with their categories. It also holds a playlist info object, status flags and a set of
 * key strings. Everything is static, so any class reads and writes the same instances without
 * passing them around. clearConstantData puts the catalog lists and two of the flags back to their
 * start values.
 */
package com.cz.FamilyPlus.Utlis;

import com.cz.FamilyPlus.Model.M3U.CombineModel_Live;
import com.cz.FamilyPlus.Model.M3U.CombineModel_Movies;
import com.cz.FamilyPlus.Model.M3U.CombineModel_Series;
import com.cz.FamilyPlus.Model.MDFilmCategory;
import com.cz.FamilyPlus.Model.MDLIveTv;
import com.cz.FamilyPlus.Model.MDLiveCategory;
import com.cz.FamilyPlus.Model.MDMovies;
import com.cz.FamilyPlus.Model.MDPlaylistInfo;
import com.cz.FamilyPlus.Model.MDSeries;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    public static final String STR_MODULE_NAME = "FamilyPlusAndroidPhone";

    public static final String STR_DOMAIN_ID = "FamilyPlusAndroidPhone001";

    public static final String STR_CHANNEL_ID = "FamilyPlusAndroidPhone";

    public static final String STR_DEVICE_NAME = "android";

    public static final String BASE_URL = "https://backend.example/v2/";

    public static final String SELLER_API_END_POINT = "/player_api.php?";

    public static final String CURRENT_THEME = "CURRENT_THEME";


    /**
     * The catalog lists start empty rather than null, so readers can iterate before anything is
     * loaded. They are plain ArrayLists with no synchronization, so a write on one thread and a
     * read on another need outside coordination.
     */
    public static ArrayList<MDMovies> moviesArrayList                                                                         = new ArrayList<>();
    public static ArrayList<MDFilmCategory> filmCategoryArrayList                                                             = new ArrayList<>();
    /**
     * Series categories reuse MDFilmCategory, the same element type as the film categories.
     */
    public static ArrayList<MDFilmCategory> seriesCategoryArrayList                                                           = new ArrayList<>();
    public static ArrayList<MDSeries> seriesArrayList                                                                         = new ArrayList<>();
    public static ArrayList<MDLiveCategory> liveCategoryArrayList                                                             = new ArrayList<>();
    public static ArrayList<MDLIveTv> liveArrayList                                                                           = new ArrayList<>();
    /**
     * Created eagerly, so it is not null until some code assigns a different value.
     */
    public static MDPlaylistInfo mdPlaylistInfo                                                                               = new MDPlaylistInfo();

    /**
     * Unlike the lists above, these start as null and clearConstantData never resets them, so
     * readers must check for null before use.
     */
    public static List<CombineModel_Live> live_listCatChannel;
    public static List<CombineModel_Movies> movies_listCatChannel;
    public static List<CombineModel_Series>series_listCatChannel;

    /**
     * Each fragment starts with "&" so it can be concatenated after an existing query. The id
     * fragments end with "=" so the id follows directly, e.g. liveStreamsCategoryId + "12" gives
     * "&category_id=12". These are not final, so they can be reassigned at runtime.
     */
    public static String  liveStreams   =   "&action=get_live_streams";
    public static String  liveStreamsCategories   =   "&action=get_live_categories";
    public static String  liveStreamsCategoryId   =   "&category_id=";
    public static String  filmCategories   =   "&action=get_vod_categories";
    public static String  filmStreams   =   "&action=get_vod_streams";
    public static String  filmInfo   =    "&action=get_vod_info";
    public static String  filmId    =   "&vod_id=";
    public static String  seriesCategories   =   "&action=get_series_categories";
    public static String  seriesStream   =   "&action=get_series";
    public static String  seriesInfo   =   "&action=get_series_info";
    public static String  seriesId   =   "&series_id=";
    public static String  get_short_epg   =   "&action=get_short_epg";
    public static String  stream_id   =   "&stream_id=";

    /**
     * All three flags start false; clearConstantData resets isDateShowing and isExpired but leaves
     * isAccountExpired as it was.
     */
    public static boolean isDateShowing                                                                                         = false;
    public static boolean isExpired                                                                                             = false;
    public static boolean isAccountExpired                                                                                      = false;


    /**
     * Key strings whose values differ from their field names in case and wording, e.g.
     * STR_DynamicBaseUrl holds "dynamicBaseUrl". They are not final, so any code could reassign
     * them.
     */
    public static String STR_DynamicBaseUrl                                                                          = "dynamicBaseUrl";
    public static String STR_DynamicBaseUrl_Website                                                                          = "DynamicBaseUrl_Website";
    public static String STR_DynamicBaseUrl_Phone                                                                          = "DynamicBaseUrl_Phone";
    public static String STR_DynamicBaseUrl_RESPONSE                                                                                = "response";
    public static String STR_DynamicBaseUrl_USER_ID                                                                                = "User_ID";
    public static String STR_DynamicBaseUrl_PASSOWRD                                                                                = "User_ID_Pasword";
    public static String STR_DynamicBaseUrl_SELLER_ID                                                                                = "SELLER_ID";
    public static String STR_DynamicBaseUrl_SELLER_ID_LOGIN                                                                                = "SELLER_LOGIN";
    public static String STR_DynamicBaseUrl_SELLER_ID_EXPIRE                                                                                = "EXPIRE";
    public static String STR_DynamicBaseUrl_SELLER_ID_STATUS                                                                                = "STATUS";


    /**
     * Assigns fresh empty lists instead of calling clear(), so code still holding a reference to
     * an old list keeps its contents while later reads of these fields see the new empty ones.
     * mdPlaylistInfo and the three combined lists are not touched.
     */
    public static void clearConstantData(){
        moviesArrayList                                                                                                                                         = new ArrayList<>();
        filmCategoryArrayList                                                                                                                                   = new ArrayList<>();
        seriesCategoryArrayList                                                                                                                                 = new ArrayList<>();
        seriesArrayList                                                                                                                                         = new ArrayList<>();
        liveCategoryArrayList                                                                                                                                   = new ArrayList<>();
        liveArrayList                                                                                                                                           = new ArrayList<>();
        isDateShowing                                                                                                                                           = false;
        isExpired                                                                                                                                               = false;
    }
}

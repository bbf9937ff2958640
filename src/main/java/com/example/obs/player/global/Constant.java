/*
 * Holds app-wide mutable state in public static fields, plus nested groups of constants, so any
 * screen can read or overwrite shared values without passing them around. Two lookup tables build
 * on these fields. getPageMap fills a key-to-activity-class-name table on first use. setVipList
 * fills vipMap, and it must run before getVipImg, which only reads that map. Nothing in the class
 * locks access, so concurrent readers and writers see whatever was last stored.
 */
package com.example.obs.player.global;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.LoadDistrbutorConfigBean;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.data.GetWebConfigDto;
import com.example.obs.player.data.dto.GiftListDto;
import com.example.obs.player.data.dto.PlayerGameBeiJingSaiCheDto;
import com.example.obs.player.data.dto.RankingDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Constant {
    /**
     * Plain public int flags with fixed starting values; any class can reassign them, and because
     * they are static every reader sees the latest write.
     */
    public static int LM_CHECK_RADIO = 1;
    public static int LM_METHOD_CHECK_RADIO = 0;
    public static int XGLHC_METHOD_CHECKED = 0;

    /**
     * These start at 0, the default for static ints, and nothing in this class ever changes them.
     */
    public static int IndexPosition;
    public static int anNnReadConut;
    public static int onNnReadConut;
    public static int pnNnReadConut;

    /**
     * They start as empty strings rather than null, so readers can concatenate or compare them
     * before any value is assigned.
     */
    public static String LHC_LM_ODDS01 = "";
    public static String LHC_LM_ODDS02 = "";
    public static String LHC_LM_ODDS03 = "";
    public static String LHC_LM_ODDS04 = "";

    public static String orderJsonStr = "";//投注生成的所有JSONArray字符串

    public static int BIND_SUCCESS = 1;//绑定成功

    public static String inviteCodeIsNeed = "inviteCodeIsNeed";
    public static int isFirstStartApp = 0;

    /**
     * Written only through setVipList and read by getVipImg; the keys are strings, not ints.
     */
    public static HashMap<String, VipBean> vipMap = new HashMap<>();
    public static List<String> tableTitleList = new ArrayList<>();

    /**
     * Left null so that getPageMap can tell the table has not been built yet.
     */
    public static HashMap<String, String> pageMap = null;

    public static String redPacketHost = null;

    /**
     * Created eagerly so readers get a non-null object even before any real config is stored;
     * loadDistrbutorConfigBean below follows the same pattern.
     */
    public static GetWebConfigDto webConfig = new GetWebConfigDto();

    public static int baubleTime=0;
    public static HashMap<String, String> giftAnimatiomHashMap = new HashMap<>();

    /**
     * These caches are keyed by string; this class only creates them empty and never removes
     * entries.
     */
    public static HashMap<String, WebResponse<PlayerGameBeiJingSaiCheDto>> playerGameBeiJingSaiCheDtoHashMap = new HashMap<>();
    public static HashMap<String, GiftListDto.RowsBean> toyGiftMap = new HashMap<>();


    public static HashMap<String, List<RankingDto>> rankMap  = new HashMap<>();
    public static LoadDistrbutorConfigBean loadDistrbutorConfigBean = new LoadDistrbutorConfigBean();

    public static int YouQianOp = 1;
    public static long playerFocusTime=0;

//页面名，页面类名
    public static HashMap<String, String> getPageMap() {
        // The first call allocates the map and adds three entries. Later calls return the same
        // instance, including any entries callers have added to it.
        if (pageMap == null) {
            pageMap = new HashMap<>();
            // Values are fully qualified activity class names stored as strings; for example,
            // getPageMap().get("toWeb") returns the WebViewActivity name.
            pageMap.put("toLive", "com.example.obs.player.ui.player.PlayerVideoActivity");
            pageMap.put("toWeb", "com.example.obs.player.ui.index.my.group.WebViewActivity");
            pageMap.put("toPromotion", "com.example.obs.player.ui.promotion.YouQianActivity");
        }
        return pageMap;
    }



    public static void setVipList(List<VipBean> data) {
        // Clearing first makes the map reflect only the latest list. When two beans share a key
        // the last one wins, and a null list throws as soon as the loop starts.
        vipMap.clear();
        for (VipBean vipBean : data) {
            // Concatenating with "" turns getL() into its string form, so a value of 3 becomes key
            // "3"; getVipImg must be called with that same string form.
            vipMap.put("" + vipBean.getL(), vipBean);
        }
    }

    public static String getVipImg(String level) {
        VipBean vipBean = vipMap.get(level);
        // An unknown key returns an empty string instead of null, so callers can use the result
        // without a null check.
        if (vipBean == null) {
            return "";
        } else {
            return vipBean.getI();
        }
    }

    public static ExecutorService getExecutorService() {
        // Each call builds a new cached thread pool rather than reusing one, so every caller gets
        // its own pool.
        return Executors.newCachedThreadPool();
    }

    /**
     * These are non-static inner classes used only to hold compile-time constants, referenced as,
     * for example, Constant.AllBaseHtmlUrl.HELP_CENTER.
     */
    public class AllBaseHtmlUrl {
        public static final int HELP_CENTER = 1;//帮助中心
        public static final int LOTTTER_INFO = 2;//彩票资讯
        public static final int PROSY_INFO = 3;

    }

    public class GameMethod {
        /**
         * The identifiers are stored as String, not numbers, so they must be compared with equals
         * and their exact characters matter.
         */
        public static final String bjsc_danhao = "201901261609002";
        public static final String bjsc_gunyajun = "201901261609003";
        public static final String xinyun28_lmp = "201901271427001";
        public static final String xinyun28_tmsb = "201901271427008";
        //	一分赛车/单号
        public static final String yfsc_danhao = "201901271326002";
        //	一分赛车/滚牙军
        public static final String yfsc_gunyajun = "201901271326003";
        //	广东11选5/连码
        public static final String gd11xuan5_lm = "201901281429003";
        public static final String gd11xuan5_zx = "201901281429004";
        public static final String sf11xuan5_lmb = "201901301559001";
        public static final String sf11xuan5_lm = "201901301559003";
        public static final String sf11xuan5_zx = "201901301559004";
        public static final String yf11xuan5_lm = "201901301412003";
        public static final String yf11xuan5_zx = "201901301412004";
        public static final String xglhc_lm = "201905091713008";
        public static final String xglhc_hx = "201905091713005";
        public static final String xglhc_sxsbwm = "201905091713006";
        public static final String xglhc_dxds = "201905091713002";


        //	三分六合彩
        public static final String sflhc_lm = "201905091714008";
        //	三分六合彩
        public static final String sflhc_hx = "201905091714005";
        //	三分六合彩
        public static final String sflhc_sxsbwm = "201905091714006";
        //	三分六合彩
        public static final String sflhc_dxds = "201905091714002";

        //	一分六合彩
        public static final String yflhc_lm = "201905101507008";
        //	一分六合彩
        public static final String yflhc_hx = "201905101507005";
        //	一分六合彩
        public static final String yflhc_sxsbwm = "201905101507006";
        //	一分六合彩
        public static final String yflhc_dxds = "201905101507002";

        //	五分六合彩
        public static final String wflhc_lm = "201905131713008";
        //	五分六合彩
        public static final String wflhc_hx = "201905131713005";
        //	五分六合彩
        public static final String wflhc_sxsbwm = "201905131713006";
        //	五分六合彩
        public static final String wflhc_dxds = "201905131713002";

        //	欧盟六合彩
        public static final String omlhc_lm = "202211050905008";
        //	欧盟六合彩
        public static final String omlhc_hx = "202211050905005";
        //	欧盟六合彩
        public static final String omlhc_sxsbwm = "202211050905006";
        //	欧盟六合彩
        public static final String omlhc_dxds = "202211050905002";

    }

}

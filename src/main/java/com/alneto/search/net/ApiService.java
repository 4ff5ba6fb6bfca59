/*
 * Declares the Retrofit endpoints of the app's backend, each a relative path resolved against the
 * base URL the Retrofit instance is built with. Every method returns an RxJava 1 Observable of
 * BaseApiResponse<String>, so a caller subscribes, for example with ApiSubscriber, and the
 * registered converter, such as FastJsonConverterFactory, parses the body into that wrapper type.
 * Every POST is form-encoded and sends its @Field arguments in the body, while GET calls carry
 * data only in the fixed path or in @Query parameters. Many paths already hold a query string,
 * which is sent alongside any form fields in the same request.
 */
package com.alneto.search.net;

import android.support.annotation.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Api static_communication Interface.
 *
 */

public interface ApiService {

    /**
     * 保报大全列表
     *
     */
    @POST("m31005/baobaoInterface.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getBaobaoList(@Field("pagination") @Nullable int page);

    /**
     * 银行大全列表
     * @param page int
     * @return Observable
     */
    @POST("m31005/yinhangInterface.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getBankList(@Field("pagination") @Nullable int page);

    /**
     * 信托大全列表
     * @param page int
     * @return Observable
     */
    @POST("m31005/xintuoInterface.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getXintuoList(@Field("pagination") @Nullable int page);

    /**
     * Same shape as the three list calls above: the page number is posted as the form field
     * pagination, and only the path differs.
     */
    @POST("m31005/p2pInterface.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getP2pList(@Field("pagination") @Nullable int page);

    /**
     * No arguments, so the path alone describes the request and every subscription fetches the
     * same resource.
     */
    @GET("m41010/minzuList.php")
    Observable<BaseApiResponse<String>> getMinzuList();

    @GET("m42003/gdmzList.php")
    Observable<BaseApiResponse<String>> getGdmzList();

    @GET("m42013/cipaiming.php")
    Observable<BaseApiResponse<String>> getCipaiming();

    @GET("m42014/qupaiming.php")
    Observable<BaseApiResponse<String>> getQupaiming();

    /**
     * Both ints are posted as decimal text, so type 2 and page 1 become curr_type=2 and
     * curr_page=1 in the body.
     */
    @POST("m31007/mobileCoins.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getMobileCoins(@Field("curr_type") @Nullable int type, @Field("curr_page") @Nullable int curr_page);

    /**
     * The path ends in a bare question mark with no parameters after it; pagination and
     * search_word still travel in the POST body, not the URL.
     */
    @POST("m42011/listInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> searchList(@Field("pagination") @Nullable int page, @Field("search_word") @Nullable String keyword);

    @GET("m31026/index.php?page=getListData&")
    Observable<BaseApiResponse<String>> getListData(@Query("pagination") @Nullable int pagination, @Query("search_word") @Nullable String search_word);

    @GET("m11021/getTypeList.php")
    Observable<BaseApiResponse<String>> getTypeList();

    @POST("m11021/getInfoByDate.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getInfoByDate(@Field("date") @Nullable String date);

    /**
     * type is a string while year and month are ints, so month 3 is sent as 3, not 03.
     */
    @POST("m11021/getTypeDate.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getTypeData(@Field("type") @Nullable String type, @Field("year") @Nullable int year, @Field("month") @Nullable int month);

    /*
        搜索 {
     */
    @POST("m11017/searchz.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> searchZ(@Field("search_word") @Nullable String keyword);

    /**
     * Like searchZ above, this and the next two searches post only search_word and differ by path;
     * a null keyword is dropped from the form body rather than sent empty.
     */
    @POST("m11017/searchc.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> searchC(@Field("search_word") @Nullable String keyword);

    @POST("m11018/search.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> searchM(@Field("search_word") @Nullable String keyword);

    @POST("m11019/search.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> searchN(@Field("search_word") @Nullable String keyword);
   //}

    // 车次表 接口  S
    @POST("m11009/lineSearchInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> searchLine(@Field("city") @Nullable String city, @Field("line_num") @Nullable String keyword);

    /**
     * The keyword goes under the field name station here, while searchLine sends it as line_num;
     * both also post city.
     */
    @POST("m11009/stationSearchInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> searchStation(@Field("city") @Nullable String city, @Field("station") @Nullable String keyword);

    @GET("m11009/cityListInterface.php")
    Observable<BaseApiResponse<String>> getCityList();

    @POST("m11009/station2StationInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getStationToStation(@Field("city") @Nullable String city, @Field("start") @Nullable String start, @Field("end") @Nullable String end);

    /**
     * Repeats the city, start and end fields of getStationToStation and adds id and type, all
     * posted as strings in parameter order.
     */
    @POST("m11009/s2sDetailInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getStationToStationDetail(@Field("city") @Nullable String city, @Field("start") @Nullable String start, @Field("end") @Nullable String end
            , @Field("id") @Nullable String id, @Field("type") @Nullable String type);

    @POST("m11009/stationDetailInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getStationDetail(@Field("city") @Nullable String city, @Field("station") @Nullable String station);

    @POST("m11009/lineDetailInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getLineDetail(@Field("id") @Nullable String id);

    /**
     * 车次表 接口 version 2
     */
    @POST("m11010/lineSearchInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> searchLineV2(@Field("city") @Nullable String city, @Field("line_num") @Nullable String keyword);

    /**
     * The V2 methods mirror the m11009 ones field for field and differ only by the m11010 path
     * prefix, so switching versions needs no change to the arguments.
     */
    @POST("m11010/stationSearchInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> searchStationV2(@Field("city") @Nullable String city, @Field("station") @Nullable String keyword);

    @GET("m11010/cityListInterface.php")
    Observable<BaseApiResponse<String>> getCityListV2();

    @POST("m11010/station2StationInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getStationToStationV2(@Field("city") @Nullable String city, @Field("start") @Nullable String start, @Field("end") @Nullable String end);

    @POST("m11010/s2sDetailInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getStationToStationDetailV2(@Field("city") @Nullable String city, @Field("start") @Nullable String start, @Field("end") @Nullable String end
            , @Field("id") @Nullable String id, @Field("type") @Nullable String type);

    @POST("m11010/stationDetailInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getStationDetailV2(@Field("city") @Nullable String city, @Field("station") @Nullable String station);

    @POST("m11010/lineDetailInterface.php?")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getLineDetailV2(@Field("id") @Nullable String id);
     // 车次表 接口 v2 end


    @POST("m42016/list.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> searchArticles(@Field("search_word") @Nullable String search_word);

    @POST("m42016/detail.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getArticleDetail(@Field("id") @Nullable String id);

    /**
     * The text goes in a field named search rather than search_word, next to an int type.
     */
    @POST("m42022/characterApi.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> searchCharacter(@Field("search") @Nullable String search, @Field("type") @Nullable int type);


    @POST("m31001/finance.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getFinanceInfo(@Field("region") @Nullable String region);


    // 气象模块 {
    @GET("m11001/cityInfo.php")
    Observable<BaseApiResponse<String>> getCityInfo();

    @POST("m11001/weatherInfo.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getWeatherInfo(@Field("city") @Nullable String city);

    // 气象模块 }

    @POST("m11020/interface.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> translate(@Field("text") @Nullable String text, @Field("type") @Nullable String type);

    /**
     * The Java name currPage is posted under the field name pagination.
     */
    @POST("m42004/gswType.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getGswTypeList(@Field("pagination") @Nullable int currPage, @Field("type") @Nullable int type);

    @POST("m42004/gswArticle.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getGswArticle(@Field("code") @Nullable String code);

    /**
     * typeId is posted under the field name type_id.
     */
    @POST("m42004/gswGetTypeArticle.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getGswTypeArticle(@Field("type_id") @Nullable String typeId);

    @POST("m42004/gswAuthor.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> getAuthorList(@Field("pagination") @Nullable int pagination);

    /**
     * type and area are primitives and so can never be null; both are always posted, even when 0,
     * together with word.
     */
    @POST("m42004/gswSearch.php")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> searchGsw(@Field("type") @Nullable int type, @Field("area") @Nullable int area,
                                          @Field("word") @Nullable String word);

    /**
     * The fixed fun=1 in the path is sent on every call, while versionCode goes in the form body.
     */
    @POST("m90000/versionController.php?fun=1&")
    @FormUrlEncoded
    Observable<BaseApiResponse<String>> checkVersion(@Field("versionCode") @Nullable int versionCode);

    @GET("m31003/chartData.php")
    Observable<BaseApiResponse<String>> getChartData();

    @GET("m44000/interface.php")
    Observable<BaseApiResponse<String>> getInterfaceData();

    // app 接口
    @GET("m31040/gj/index.php?page=getAppListData")
    Observable<BaseApiResponse<String>> getAppList();

    /**
     * Differs from getAppList only by the zj directory in place of gj.
     */
    @GET("m31040/zj/index.php?page=getAppListData")
    Observable<BaseApiResponse<String>> getZjAppList();

    @FormUrlEncoded
    @POST("m31039/index.php?page=getAppListData&")
    Observable<BaseApiResponse<String>> getAppListByType(@Field("pagination") @Nullable int pagination, @Field("type") @Nullable int type);


    @FormUrlEncoded
    @POST("m31011/index.php?page=getAppListData")
    Observable<BaseApiResponse<String>> getSortedAppList(@Field("sort_name") @Nullable String sort_name, @Field("sort_by") @Nullable String sort_by);

    /**
     * Combines the paging and type of getAppListByType with the sort_name and sort_by fields of
     * getSortedAppList, on the m31037 path.
     */
    @FormUrlEncoded
    @POST("m31037/index.php?page=getAppListData&")
    Observable<BaseApiResponse<String>> getAppListSorted(@Field("pagination") @Nullable int pagination, @Field("type") @Nullable int type, @Field("sort_name") @Nullable String sort_name, @Field("sort_by") @Nullable String sort_by);


    /**
     * Shares its path with getAppListSorted but as a GET whose only input is the search_word
     * query, appended after page=getAppListData.
     */
    @GET("m31037/index.php?page=getAppListData")
    Observable<BaseApiResponse<String>> getAppListBySearchWord(@Query("search_word") @Nullable String search_word);

    /**
     * 登陆注册模块 interface
     */

    @FormUrlEncoded
    @POST("m10000/loginController.php?fun=1&")
    Observable<BaseApiResponse<String>> login(@Field("account") @Nullable String phone, @Field("pwd") @Nullable String pwd);

    /**
     * The phone number is posted under the name account, and the two password entries go
     * separately as pwdOne and pwdTwo; no comparison between them happens here.
     */
    @FormUrlEncoded
    @POST("m10000/loginController.php?fun=4&")
    Observable<BaseApiResponse<String>> register(@Field("account") @Nullable String phone, @Field("code") @Nullable String code,
                                                 @Field("pwdOne") @Nullable String pwdOne, @Field("pwdTwo") @Nullable String pwdTwo);

    /**
     * The fun value in the path tells apart the calls sharing loginController.php: login 1,
     * verifyCode 2, sendCode 3, register 4 and updateProfile 7.
     */
    @FormUrlEncoded
    @POST("m10000/loginController.php?fun=3&")
    Observable<BaseApiResponse<String>> sendCode(@Field("account") @Nullable String phone, @Field("type") @Nullable int type);

    @FormUrlEncoded
    @POST("m10000/loginController.php?fun=2&")
    Observable<BaseApiResponse<String>> verifyCode(@Field("account") @Nullable String phone, @Field("code") @Nullable String code);

    /**
     * All four profile fields are strings, and any null one is omitted from the body, so the
     * request carries only the fields that were given.
     */
    @FormUrlEncoded
    @POST("m10000/loginController.php?fun=7&")
    Observable<BaseApiResponse<String>> updateProfile( @Field("account") @Nullable String account,
              @Field("userName") @Nullable String userName,
              @Field("nickName") @Nullable String nickName,
              @Field("signature") @Nullable String signature);

    /*股市模块 start */
    // 《股票大全》——持股——公司
    @FormUrlEncoded
    @POST("m31030/index.php?a=stockorgan/getListData&search_word=&")
    Observable<BaseApiResponse<String>> getStockOrganList(@Field("pagination") @Nullable int pagination
            , @Field("search_word") @Nullable String search_word);

    // 《股票大全》——持股——机构
    @FormUrlEncoded
    @POST("m31030/index.php?a=stockfund/getListData&search_word=&")
    Observable<BaseApiResponse<String>> getStockFundList(@Field("pagination") @Nullable int pagination);

    // 《股票大全》——交易——证券
    @FormUrlEncoded
    @POST("m31030/index.php?a=stocksecurity/getListData&search_word=&")
    Observable<BaseApiResponse<String>> getSecurityList(@Field("pagination") @Nullable int pagination);

    // 《股票大全》——交易——QFII
    @FormUrlEncoded
    @POST("m31030/index.php?a=stockqfii/getListData&search_word=&")
    Observable<BaseApiResponse<String>> getQfiiList(@Field("pagination") @Nullable int pagination);

    // 《股票大全》——交易——配股
    @FormUrlEncoded
    @POST("m31030/index.php?a=stockissue/getListData&search_word=&")
    Observable<BaseApiResponse<String>> getStockIssueList(@Field("pagination") @Nullable int pagination);

    // 《股票大全》——交易——配股
    @FormUrlEncoded
    @POST("m31030/index.php?a=stockshare/getListData&search_word=&")
    Observable<BaseApiResponse<String>> getStockShareList(@Field("pagination") @Nullable int pagination
            , @Field("search_word") @Nullable String search_word);
    
    /**
     * The stock calls share m31030/index.php and pick their list through the a= query; each path
     * also holds an empty search_word=, so calls that post search_word send that name twice, empty
     * in the URL and filled in the body. This one adds sort_name and sort_by after pagination and
     * search_word.
     */
    @FormUrlEncoded
    @POST("m31030/index.php?a=stockrate/getListData&search_word=&")
    Observable<BaseApiResponse<String>> getStockRateList(@Field("pagination") @Nullable int pagination
            , @Field("search_word") @Nullable String search_word
            , @Field("sort_name") @Nullable String sort_name
            , @Field("sort_by") @Nullable String sort_by);

    // 《股票大全》——季报——季报
    @FormUrlEncoded
    @POST("m31030/index.php?a=stocktrade/getListData&search_word=&")
    Observable<BaseApiResponse<String>> getTradeList(@Field("pagination") @Nullable int pagination);
    /*股市模块 end */
}

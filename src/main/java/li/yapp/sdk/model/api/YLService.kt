package li.yapp.sdk.model.api

import li.yapp.sdk.core.data.api.MemberIdRequestBody
import li.yapp.sdk.core.data.api.ReviewSettingJSON
import li.yapp.sdk.core.data.api.SDKMemberIdJSON
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.ar.data.api.YLARSnapJSON
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.ebook.data.api.YLPdfJsReaderJSON
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.ProductResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsResponse
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.form2.data.api.AddressResponseJSON
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputRequestJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputResponseJSON
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.news.data.api.LikeRequestBody
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.features.point2.domain.entity.RequestPointCardBody
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.features.stampcard.data.api.YLStampcardListJSON
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.widget.data.api.WidgetJSON
import li.yapp.sdk.model.gson.fragmented.YLAppJSON
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit2 interface definitions for the YLServiceInterface
 */
interface YLService {

    /**
     * Registers the device with the service
     *
     * @param key デバイスのトークン
     * @param type デバイスの種類 c.f. DeviceType
     * @param senderId Firebase Cloud Messagingのセンダー ID
     */
    @POST("api/device/register")
    suspend fun registerDevice(
        @Query("token") key: String,
        @Query("fcm_token") token: String,
        @Query("type") type: String,
        @Query("sender_id") senderId: String,
    ): Response<Unit>
    /**
     * ECConnectの外観データ取得
     * @param url
     */
    @GET
    suspend fun requestValviLiaAppearance(@Url url: String): Response<AppearanceResponse>

    /**
     * ECConnectの商品リスト取得
     * @param url
     */
    @GET
    suspend fun requestValviLiaProductList(@Url url: String): Response<ProductListResponse>

    /**
     * ECConnectのQueryParams取得
     * @param url
     */
    @GET
    suspend fun requestValviLiaQueryParams(@Url url: String): QueryParamsResponse

    /**
     * ECConnectのChildQueryParams取得
     * @param url
     * @param brandId
     * @param categoryId
     */
    @GET
    suspend fun requestValviLiaChildQueryParams(
        @Url url:String,
        @Query("category_id")categoryId: String,
        @Query("brand_id")brandId:String
    ): ChildQueryParamsResponse

    /**
     * ECConnectの商品取得
     * @param url API
     *
     */
    @GET
    suspend fun requestValviLiaProduct(@Url url:String):ProductResponse

    /**
     * Acquire Animation Layout Settings from the service
     *
     * @param layoutId identifier of the function to be loaded （adopt function_Id first）
     */
    @GET("/api/tab/home/{function_Id}")
    suspend fun requestAnimationLayoutSettings(@Path("function_Id") layoutId: String, @Query("id") function_id: String, @Query("sku") sku: String?): Response<YLHomeJSON>

    /**
     * AUTHの処理に使う情報を取得する api/auth
     * @param query
     */
    @GET("/api/auth")
    suspend fun requestAuthContents(
        @QueryMap query: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards String>
    ): YLAuthJSON

    /**
     * ニュースデータの取得
     *
     * @param url データを取得するためのurl
     * @param query クエリパラメータ
     */
    @GET
    suspend fun requestPrDetailLayout(
        @Url url: String,
        @QueryMap query: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards String>
    ): Response<YLPrJSON>

    /**
     * Acquire Coupon Detail Layout Settings from the service
     *
     * @param url url to be loaded
     */
    @GET
    suspend fun requestCouponDetailLayout(
        @Url url: String,
        @QueryMap query: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards String>
    ): Response<YLCouponDetailJSON>

    /**
     * Acquire Coupon Layout Settings from the service
     *
     * @param url url to be loaded
     */
    @GET
    suspend fun requestCouponLayout(
        @Url url: String,
        @QueryMap query: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards String>
    ): Response<YLCouponJSON>

    /**
     * Acquire Shop Layout Settings from the service
     *
     * @param url url to be loaded
     */
    @GET
    suspend fun requestShopListLayout(
        @Url url: String,
        @QueryMap query: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards String>
    ): Response<YLShopJSON>

    /**
     * Acquire Shop Detail Settings from the service
     */
    @GET
    suspend fun requestShopDetailLayout(
        @Url url: String,
        @QueryMap query: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards String>
    ): Response<YLShopDetailJSON>

    /**
     * Acquire app ids for Notifications
     */
    @GET("/api/notification")
    suspend fun requestNotificationLayout(): Response<YLNotificationJSON>

    /**
     * Acquire app data for Notifications
     *
     * @param url:　String: Notificationに必須のapiId
     */
    @GET
    suspend fun requestNotificationName(@Url url: String): Response<YLAppJSON>

    /**
     * 電子書籍一覧データの取得
     *
     * @param url データを取得するためのurl
     */
    @GET
    suspend fun requestBookLayout(@Url url: String): Response<YLBookJSON>

    /**
     * 電子書籍データの取得
     *
     * @param functionId 機能ID
     * @param bookId 本ID
     */
    @GET("/api/tab/book/{function_id}")
    suspend fun requestBookDetail(
        @Path("function_id") functionId: String,
        @Query("id") bookId: String
    ): Response<YLBookDetailJSON>

    /**
     * 電子書籍データの取得
     *
     * @param url データを取得するためのurl
     */
    @GET
    suspend fun requestBookPreviewData(@Url url: String): Response<YLBookSkuJSON>

    /**
     * The PDF.js reader's document: the viewer page to load and the utm parameters of the links opened from it.
     *
     * @param url the reader's link
     */
    @GET
    suspend fun requestPdfJsReader(@Url url: String): Response<YLPdfJsReaderJSON>

    /**
     * ビデオ一覧データの取得
     *
     * @param url データを取得するためのurl
     */
    @GET
    suspend fun requestVideoList(@Url url: String): Response<YLVideoJSON>

    /**
     * 写真一覧データの取得
     *
     * @param layoutId identifier of the function to be loaded （adopt function_Id first）
     */
    @GET("/api/tab/photo/{id}")
    suspend fun requestPhotoContents(
        @Path("id") layoutId: String
    ): Response<YLPhotoJSON>

    /**
     * 写真一覧データの取得 (カテゴリごと)
     *
     * @param layoutId identifier of the function to be loaded （adopt function_Id first）
     * @param categoryId identifier of the category to be loaded （adopt category_Id next）
     */
    @GET("/api/tab/photo/{id}")
    suspend fun requestPhotoDetailContents(
        @Path("id") layoutId: String,
        @Query("id") categoryId: String
    ): Response<YLPhotoJSON>

    /**
     * Acquire Catalog Layout Settings from the service
     *
     * @param url url to be loaded
     */
    @GET
    suspend fun getCatalog(
        @Url url: String
    ): Response<CatalogJSON>

    /**
     * カタログ詳細ページを取得する
     *
     * @param url カタログAPIのURL
     */
    @GET
    suspend fun getCatalogDetail(
        @Url url: String
    ): Response<CatalogDetailJSON>

    /**
     * フォトフレームのレイアウトを取得する
     *
     * @param url url to be loaded
     */
    @GET
    suspend fun requestPhotoFrameLayout(
        @Url url: String
    ): Response<YLPhotoFrameJSON>

    /**
     * Acquire Bootstrap Settings from the service
     *
     * @param query request headers
     */
    @GET("/api/v1/bootstrap")
    suspend fun requestBootstrap(
        @HeaderMap query: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards String>
    ): YLBootstrapJSON

    /**
     * Gets the tabbar information from the server
     */
    @GET("/api/tabbar")
    suspend fun requestTabBar(): Response<YLTabbarJSON>

    /**
     *  Get Favorite Layout
     */
    @GET
    suspend fun requestFavoriteLayout(
        @Url url: String
    ): Response<YLFavoriteJSON>

    /**
     * ライフログレイアウトの取得
     *
     * @param function_id identifier of the function to be loaded
     */
    @GET("/api/tab/healthcare/{id}")
    suspend fun requestHealthLayout(
        @Path("id") function_id: String
    ): HealthData

    /**
     * ARCore Augmented Image Layout レイアウトデータ取得の取得
     *
     * @param url:　データを取得するためのurl
     */
    @GET
    suspend fun requestARCoreAugmentedImageContents(
        @Url url: String,
        @QueryMap params: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards String>
    ): YLARCoreAugmentedImageJSON

    /**
     * QualaVan Layout レイアウトデータ取得の取得
     *
     * @param url:　データを取得するためのurl
     */
    @GET
    suspend fun requestQualaVanLayout(
        @Url url: String
    ): Response<YLARSnapJSON>
    /**
     * リダイレクト先を取得する (HEADリクエスト)
     *
     * @param url:　リクエスト先のurl
     */
    @HEAD
    suspend fun requestRedirectLocation(
        @Url url: String
    ): Response<Void>
    /**
     * スクロールメニュー Layout レイアウトデータ取得の取得
     *
     * @param url:　データを取得するためのurl
     */
    @GET
    suspend fun requestScrollMenuLayout(
        @Url url: String
    ): Response<YLScrollMenuJSON>

    /**
     * 法務/規約データ取得の取得
     *
     * @param url:　データを取得するためのurl
     */
    @GET
    suspend fun getLegalData(
        @Url url: String
    ): Response<YLLegalJSON>

    /**
     * スタンプカードデータの取得
     *
     * @param url:　データを取得するためのurl
     */
    @GET
    suspend fun getStampCard(
        @Url url: String
    ): YLStampcardJSON

    /**
     * スタンプカード一覧データの取得
     *
     * @param url:　データを取得するためのurl
     */
    @GET
    suspend fun getStampCardList(
        @Url url: String
    ): Response<YLStampcardListJSON>

    /**
     * 音楽一覧データの取得
     *
     * @param url:　データを取得するためのurl
     */
    @GET
    suspend fun requestMusicLayout(
        @Url url: String,
        @QueryMap param: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards String>
    ): Response<YLMusicJSON>

    /**
     * Bioレイアウトデータの取得
     *
     * @param url:　データを取得するためのurl
     */
    @GET
    suspend fun requestBioLayout(
        @Url url: String,
        @QueryMap param: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards String>
    ): Response<YLBioJSON>

    /**
     * カスタムページ（Web）の設定を取得する
     *
     * @param url url to be loaded
     */
    @GET
    suspend fun requestWebViewSettings(
        @Url url: String
    ): YLCustomDetailJSON

    /**
     * 会員証データ取得の取得
     *
     * @param url:　データを取得するためのurl
     */
    @POST
    suspend fun requestPointCard(
        @Url url: String,
        @Body body: RequestPointCardBody
    ): Response<String>

    /**
     * Acquire Mypage from the service
     */
    @GET("api/tab/mypage/{id}")
    suspend fun requestPointCard1(@Path("id") apiId: String): Response<YLMypageJSON>

    /**
     * Deregister the membership card from the service
     *
     */
    @POST("/api/member/logout")
    suspend fun logoutFromPointCard(): Response<Unit>


    /**
     * ブログ動画データの取得
     *
     * @param functionId 機能ID
     */
    @GET("api/tab/video/{functionId}")
    suspend fun requestVideDetailContent(
        @Path("functionId") functionId: String,
        @Query("id") contentId: String
    ): YLVideoJSON


    /**
     * Bigbangを取得
     *
     * @param headers request headers
     */
    @GET("/api/v1/bigbang")
    suspend fun requestBigBang(@HeaderMap headers: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards String>): YLBigBangJSON

    /**
     * サンプルデータの取得
     *
     * @param query request query parameters
     */
    @GET("/api/app")
    suspend fun requestSampleApp(
        @QueryMap query: @JvmSuppressWildcards Map<String, @JvmSuppressWildcards String>
    ): YLAppJSON

    /**
     * Atomのレイアウトを取得する
     *
     * @param id identifier of the function to be loaded
     */
    @GET("/api/tab/atom/{id}")
    suspend fun getAtomLayout(@Path("id") id: String): Response<AtomLayoutJSON>

    /**
     * Atomのデータを取得する
     */
    @POST("/api/v1/atom/data")
    suspend fun getAtomData(@Body body: AtomDataRequestJSON): Response<AtomDataJSON>

    /**
     * Atomのプロパティを取得する
     *
     * @param id identifier of the property to be loaded
     */
    @GET("/api/v1/atom/property/{id}")
    suspend fun getAtomProperty(@Path("id") id: String): Response<AtomPropertyJSON>
    /**
     * フォームアトムのレイアウトを取得する
     *
     * @param id identifier of the function to be loaded
     */
    @GET("/api/tab/form2/{id}")
    suspend fun getFormLayoutInfo(
        @Path("id") id: String
    ): FormLayoutInfoJSON

    /**
     * フォームの送信を行う
     *
     * @param id identifier of the function to be loaded
     * @param body 送信内容
     */
    @POST("/api/tab/form2/{id}")
    suspend fun sendFormInput(
        @Path("id") id: String,
        @Body body: SendFormInputRequestJSON
    ): SendFormInputResponseJSON

    /**
     * 郵便番号に関連する住所のレイアウトを取得する
     *
     * @param zipCode 郵便番号
     */
    @GET("/api/tab/form2/address")
    suspend fun getAddress(
        @Query("zip_code") zipCode: String,
    ): AddressResponseJSON

    /**
     * クーポン引き換えリクエスト
     *
     * @param couponId: 対象のクーポンID
     */
    @GET("/api/action/use")
    suspend fun useCoupon(@Query("id") couponId: String): Response<Unit>

    /**
     * レビュー表示最終設定日時の取得
     *
     */
    @GET("/api/review")
    suspend fun reviewSetting(): ReviewSettingJSON

    /**
     * 最新ウィジェットデータの取得
     */
    @GET("/api/v2/widget")
    suspend fun requestWidget(): WidgetJSON

    /**
     * お気に入りの登録
     *
     * @param favoriteIds: お気に入りリスト
     */
    @FormUrlEncoded
    @POST("/api/favorite")
    suspend fun postFavorite(@Field("id") favoriteIds: String): Response<Unit>

    /**
     * お気に入りの解除
     *
     * @param favoriteIds: お気に入りリスト
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/api/favorite", hasBody = true)
    suspend fun deleteFavorite(@Field("id") favoriteIds: String): Response<Unit>

    /**
     * お気に入りリストの取得
     *
     */
    @GET("/api/favorite")
    suspend fun requestFavoriteIds(): Response<String>

    /**
     * ログイン
     *
     * @param email: メールアドレス
     * @param password: パスワード
     */
    @FormUrlEncoded
    @POST("/api/app")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): YLAppJSON

    /**
     * Syncmemberid with server
     */
    @POST(value = "/api/device/member_id")
    suspend fun syncMemberId(@Body body: MemberIdRequestBody): SDKMemberIdJSON

    /**
     * GPSチェックインを行う
     *
     * @param id identifier of the function
     * @param latitude
     * @param longitude
     */
    @POST("/api/tab/shop/checkin/{id}")
    suspend fun checkin(
        @Path("id") id: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): GPSCheckinJSON

    /**
     * Instructs the device to mark a PR as liked
     *
     */
    @POST("/api/tab/pr/like")
    suspend fun requestPrLike(@Body body: LikeRequestBody)

    /**
     * Instructs the device to remove a PR as liked
     *
     */
    @HTTP(method = "DELETE", path = "/api/tab/pr/like", hasBody = true)
    suspend fun requestPrDislike(@Body body: LikeRequestBody)
  
    /**
     * ニュース検索結果を取得する
     *
     * @param url url to be loaded
     */
      @GET
    suspend fun requestPRSearchResult(@Url url: String): YLPrSearchResultJSON

    /**
     * ログイン連携リクエスト
     *
     */
    @POST("/api/enterpriseusers/create_device_relation")
    suspend fun createAuthDeviceRelation(@Body body: CreateDeviceRelationRequestBody): Response<Unit>

    companion object {
        // requestBootstrap and requestBigBang take their headers through @HeaderMap, where each
        // map key is sent as the header name exactly as written. A misspelled key still goes out
        // as a separate header and the request succeeds, so the mistake only shows on the server
        // side. HTTP treats header names case-insensitively, so changing only the case of these
        // strings does not change which header the server reads. Retrofit rejects a null key or
        // null value in a @HeaderMap with an exception when the request is built, so a map built
        // from these keys needs non-null values for every entry.
        const val KEY_ADID = "X-ADID"
        // Like the other keys, this header is only sent when a caller adds it. No method here adds
        // it automatically, and an interface-level change to a path leaves it untouched.
        const val KEY_UDID = "X-UDID"
        // This key is distinct from KEY_UDID even though the two differ by one letter. Both can
        // sit in the same header map, and each value goes out under its own header name.
        const val KEY_UUID = "X-UUID"
        // The SKU can also travel as the "sku" query parameter of requestAnimationLayoutSettings.
        // That parameter is nullable, and Retrofit leaves a null @Query value out of the URL
        // entirely, so there the absence of a SKU means no parameter at all, not an empty one.
        // Sent as a header through @HeaderMap, a null value is rejected instead of omitted, so the
        // two paths behave differently on a missing SKU.
        const val KEY_SKU = "X-SKU"
    }
}

/*
 * Gives the user a type-ahead search over the app's features: they type into an auto-complete
 * field, pick a suggestion, and the matching screen opens. initData first calls initExtra, which
 * fills two shared tables: labels, the display names handed to the suggestion adapter, and beans,
 * a map from each name to a SearchFuncBean holding a target activity class and a string that is a
 * page address, a short numeric code or empty. When a suggestion is tapped, its text is looked up
 * in beans and an Intent is built for the bean's class, with extras chosen by that class. The back
 * image finishes the activity. Both tables must be filled before the adapter is built and before
 * any click, and each name in labels must also be a key in beans.
 */
package com.alneto.search.activity.common;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter.FilterArrayAdapter;
import com.alneto.search.activity.StockInfoActivity;
import com.alneto.search.activity.TestActivity;
import com.alneto.search.activity.finacial.ABDiscountActivity;
import com.alneto.search.activity.finacial.BankRateActivity;
import com.alneto.search.activity.finacial.BlockTransactionActivity;
import com.alneto.search.activity.finacial.ClassifyFundActivity;
import com.alneto.search.activity.finacial.ConvertibleBondActivity;
import com.alneto.search.activity.finacial.FinacalNewStockIPOActivity;
import com.alneto.search.activity.finacial.FinacialClosedFundActivity;
import com.alneto.search.activity.finacial.FinacialIndustryConcernActivity;
import com.alneto.search.activity.finacial.FinacialInstitutionHoldActivity;
import com.alneto.search.activity.finacial.FinacialInstitutionalConcernActivity;
import com.alneto.search.activity.finacial.FinacialPublicFundActivity;
import com.alneto.search.activity.finacial.FinacialQFIIHeavyHolderActivity;
import com.alneto.search.activity.finacial.FinacialSocialHeavyHolderActivity;
import com.alneto.search.activity.finacial.FinacialStockGradeActivity;
import com.alneto.search.activity.finacial.FinancialDigitalCoinActivity;
import com.alneto.search.activity.finacial.FinancialProductsActivity;
import com.alneto.search.activity.finacial.FundStoreHouseActivity;
import com.alneto.search.activity.finacial.FuturesGoodActivity;
import com.alneto.search.activity.finacial.GlobalExchangeActivity;
import com.alneto.search.activity.finacial.MarginFinacingActivity;
import com.alneto.search.activity.finacial.MarketOpenCalendarActivity;
import com.alneto.search.activity.finacial.PERankingWebActivity;
import com.alneto.search.activity.finacial.StockFlucationActivity;
import com.alneto.search.activity.finacial.StockQueryWebActivity;
import com.alneto.search.activity.finacial.TransactionHintsActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.main.CalenderAlmanacActivity;
import com.alneto.search.activity.toolbox.AncientPoetryActivity;
import com.alneto.search.activity.toolbox.AncientPoetryIntroduceContentActivity;
import com.alneto.search.activity.toolbox.BiologyActivity;
import com.alneto.search.activity.toolbox.CalculatorActivity;
import com.alneto.search.activity.toolbox.CelebrityWordsActivity;
import com.alneto.search.activity.toolbox.ChemistryActivity;
import com.alneto.search.activity.toolbox.ChinaRhythmActivity;
import com.alneto.search.activity.toolbox.CiQuPaiActivity;
import com.alneto.search.activity.toolbox.ClassicalChineseActivity;
import com.alneto.search.activity.toolbox.ComplexToEasyActivity;
import com.alneto.search.activity.toolbox.DynastyActivity;
import com.alneto.search.activity.toolbox.FamousBookActivity;
import com.alneto.search.activity.toolbox.HistoryTodayActivity;
import com.alneto.search.activity.toolbox.IndustryCarActivity;
import com.alneto.search.activity.toolbox.InsuranceActivity;
import com.alneto.search.activity.toolbox.MathematicsActivity;
import com.alneto.search.activity.toolbox.ModernPoetryActivity;
import com.alneto.search.activity.toolbox.MultiplicationActivity;
import com.alneto.search.activity.toolbox.NationalActivity;
import com.alneto.search.activity.toolbox.PeriodicTableActivity;
import com.alneto.search.activity.toolbox.PhysicalActivity;
import com.alneto.search.activity.toolbox.RealEstataActivity;
import com.alneto.search.activity.toolbox.TelephoneActivity;
import com.alneto.search.activity.toolbox.TuiBeiTuActivity;
import com.alneto.search.activity.toolbox.WebsiteActivity;
import com.alneto.search.activity.toolbox.WorldClockActivity;
import com.alneto.search.activity.toolbox.WrongWordSummaryActivity;
import com.alneto.search.activity.toolboxcommon.ConstellationActivity;
import com.alneto.search.activity.toolboxcommon.PopulationActivity;
import com.alneto.search.activity.toolboxcommon.ThrottleActivity;
import com.alneto.search.activity.toolboxcommon.TwelveZodiacsActivity;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.SearchFuncBean;
import com.alneto.search.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class SearchFunctionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Field the user types into. initData gives it the suggestion adapter, the typing threshold
     * and the item-click handler that opens the chosen feature.
     */
    @BindView(R.id.auto_complete_text)
    AutoCompleteTextView mAutoText;
    /**
     * Back image. It gets its own anonymous click listener in initData, which finishes the
     * activity.
     */
    @BindView(R.id.back)
    ImageView mBack;

    /**
     * Display names of the searchable features, resolved from string resources by initExtra. This
     * array is what the adapter is built from, so a name appears as a suggestion only if it is
     * here, and the array order is the order the names reach the adapter.
     */
    String[] labels;
    /**
     * Maps each display name to the entry that says which activity to open and which string to
     * pass it. Keys are the same resolved texts that go into labels, so a name in labels with no
     * put here makes beans.get return null when that suggestion is tapped.
     */
    Map<String, SearchFuncBean> beans;

    /**
     * Layout that holds the auto-complete field and the back image bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_search_function_layout;
    }

    /**
     * This screen creates no presenter and returns null.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Nothing is set up here. All view wiring is in initData, after initExtra has built the tables
     * that wiring needs.
     */
    @Override
    protected void initView() {

    }

    /**
     * Builds the tables, attaches the suggestion adapter, and installs both click handlers. The
     * order matters: initExtra runs first because the adapter is built from labels and the click
     * handler reads beans; built the other way round, the adapter would receive a null array.
     */
    @Override
    protected void initData() {
        // Fills labels and beans. Before this call labels is still null, and the adapter below
        // could not be built from it.
        initExtra();
        // Declared final so the anonymous item-click listener can read it. Each suggestion row
        // uses the platform's one-line list item layout and shows one string from labels.
        final FilterArrayAdapter<String> adapter = new FilterArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels);
        mAutoText.setAdapter(adapter);
        // Suggestions start after one typed character instead of the AutoCompleteTextView default
        // of two, so a single character is enough to list matching feature names.
        mAutoText.setThreshold(1);
        // Runs when a suggestion is tapped: it turns the tapped row into its display name, finds
        // that name's entry, builds an Intent for the entry's activity class, adds extras for the
        // four classes that need them and starts it. Example: choosing the weather name finds the
        // bean whose class is WeatherActivity, no branch matches, and WeatherActivity starts from
        // a bare Intent.
        mAutoText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name comes from the adapter at the tapped position, not from
                // labels[position], because position counts rows in the adapter's current list,
                // and that list need not line up with the labels array.
                String itemName = adapter.getItem(position);
                // Lookup by exact text. If the name is not a key, bean is null and the next call
                // throws NullPointerException, so every entry in labels needs a put with the same
                // string id in initExtra.
                SearchFuncBean bean = beans.get(itemName);
                // Entries that share a class, like the ones that open IndustryGeneralActivity or
                // CiQuPaiActivity, tell their screen apart by the code they hold, as the toolbox
                // grids pass it.
                Intent intent = new Intent(SearchFunctionActivity.this, bean.getmActivityClass());
                // Web entries pass their page address and title to WebActivity
                if (bean.getmActivityClass().equals(WebActivity.class)) {
                    // The check uses Class.equals, so it matches only entries whose class is
                    // exactly WebActivity, not subclasses.
                    intent.putExtra("webUrl", bean.getmUrl());
                    // The title extra carries the entry's function-name value, so each web entry
                    // opens WebActivity under its own name, even when two entries share one
                    // address.
                    intent.putExtra("title", bean.getmFuncName());
                } else if (bean.getmActivityClass().equals(AncientPoetryIntroduceContentActivity.class)) {
                    // The intro screen reads its category code as "type", as the toolbox grid passes it.
                    intent.putExtra("type", bean.getmUrl());
                    // Unlike the IndustryGeneralActivity and CiQuPaiActivity branches below, this
                    // one passes the code as the raw String, so the receiving screen must read
                    // "type" as a String. Example: the song ci entry sends "3", not the int 3.
                    intent.putExtra("title", bean.getmFuncName());
                } else if (bean.getmActivityClass().equals(IndustryGeneralActivity.class)) {
                    // The stored code is parsed and sent as the int extra "index". Example: the
                    // electrical entry holds "3" and sends index = 3. An empty or non-decimal code
                    // would throw NumberFormatException here, so every IndustryGeneralActivity
                    // entry must hold digits.
                    intent.putExtra("index", Integer.parseInt(bean.getmUrl()));
                } else if (bean.getmActivityClass().equals(CiQuPaiActivity.class)) {
                    // Same key name as the poetry branch, but sent as an int: "1" becomes 1 and
                    // "2" becomes 2 for the two CiQuPaiActivity entries. The receiving screen must
                    // read an int extra under "type", and a non-numeric code would throw
                    // NumberFormatException before the screen starts.
                    intent.putExtra("type", Integer.parseInt(bean.getmUrl()));
                }
                // A class not matched above starts with no extras at all, even when its bean holds
                // an address or a code, as the entries for HistoryTodayActivity,
                // PeriodicTableActivity and CelebrityWordsActivity do.
                startActivity(intent);
            }
        });

        // Back handler, set as its own anonymous listener rather than going through the activity's
        // onClick.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen, so control returns to the activity below it on the back
                // stack.
                finish();
            }
        });
    }

    /**
     * Required by the View.OnClickListener interface this class implements. Its body is empty, and
     * the back image uses its own listener instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Builds the two search tables: labels, the names offered as suggestions, and beans, the map
     * from each name to its activity and string. Both are keyed by text resolved from the same
     * Resources in one call, so a label and its key match in whatever language is active. Each
     * SearchFuncBean takes a name string id, an activity class, a string that is an address, a
     * numeric code or empty, and an icon drawable id. This class reads only the class, the string
     * and the name back from it.
     */
    private void initExtra() {
        // One Resources object resolves both tables, so labels and map keys come from the same
        // configuration and match text for text.
        Resources res = getResources();
        // A new array replaces any earlier one on each call. Every element is the resolved text of
        // a string id that also has a put below. Adding a feature needs both: an element here for
        // it to be suggested, and a put in beans for the tap to open something.
        labels = new String[]{
                res.getString(R.string.text_weather),
                res.getString(R.string.text_pm),
                res.getString(R.string.text_deliver),
                res.getString(R.string.text_violation_inquiry),
                res.getString(R.string.text_telephone),
                res.getString(R.string.text_postal_code_text),
                res.getString(R.string.text_id_card_query_text),
                res.getString(R.string.text_ip_address_query_text),
                res.getString(R.string.text_bus),
                res.getString(R.string.text_subway),
                res.getString(R.string.text_train),
                res.getString(R.string.text_air_plane),
                res.getString(R.string.text_football),
                res.getString(R.string.text_nba),
                res.getString(R.string.text_lottery),
                res.getString(R.string.text_poetry),
                res.getString(R.string.text_eng_china_dictionary),
                res.getString(R.string.text_dictionary),
                res.getString(R.string.text_word_dictionary),
                res.getString(R.string.text_idiom_dictionary_text),
                res.getString(R.string.text_eng_china_translation),
                res.getString(R.string.text_almanac),
                res.getString(R.string.text_holiday),
                res.getString(R.string.text_commonly_used_text),
                res.getString(R.string.toolbox_history_today_text),
                res.getString(R.string.toolbox_joke_oneday_text),
                res.getString(R.string.toobox_hot_net_words_text),
                res.getString(R.string.toolbox_frequently_used_telephone_text),
                res.getString(R.string.toolbox_world_time_text),
                res.getString(R.string.toolbox_calculator_text),
                res.getString(R.string.toolbox_24_throttle_text),
                res.getString(R.string.toolbox_zodiacs_text),
                res.getString(R.string.toolbox_constellation_text),
                res.getString(R.string.toolbox_nation_text),
                res.getString(R.string.toolbox_population_text),
                res.getString(R.string.toolbox_historical_dynasties_text),
                res.getString(R.string.toolbox_default_pc_app_text),
                res.getString(R.string.toobox_default_app_text),
                res.getString(R.string.toolbox_website_rankings_text),
                res.getString(R.string.toolbox_app_rankings_text),
                res.getString(R.string.toolbox_games_rankings_text),
                res.getString(R.string.toobox_software_rankings_text),
                res.getString(R.string.toobox_airplane_forbidden_text),
                res.getString(R.string.toobox_train_forbidden_text),
                res.getString(R.string.toobox_subway_forbidden_text),
                res.getString(R.string.text_finacial_global_index),
                res.getString(R.string.text_finacial_global_exchange_rate),
                res.getString(R.string.text_finacial_stock_fluctuation),
                res.getString(R.string.text_finacial_stock_query),
                res.getString(R.string.text_financial_products),
                res.getString(R.string.text_finacial_future_goods),
                res.getString(R.string.text_finacial_digital_coin),
                res.getString(R.string.text_finacial_foreign_exchange_quotation),
                res.getString(R.string.text_finacial_AH_discount),
                res.getString(R.string.text_finacial_AB_discount),
                res.getString(R.string.text_finacial_convertible_bond),
                res.getString(R.string.text_finacial_bank_rate),
                res.getString(R.string.text_finacial_PS_rankings),
                res.getString(R.string.text_finacial_PE_rankings),
                res.getString(R.string.text_finacial_PB_rankings),
                res.getString(R.string.text_finacial_POE_rankings),
                res.getString(R.string.text_finacial_new_stock_purchase),
                res.getString(R.string.text_finacial_new_stock_ipo),
                res.getString(R.string.text_finacial_stagging_profit),
                res.getString(R.string.text_finacial_market_open_calendar),
                res.getString(R.string.text_finacial_historical_dividends),
                res.getString(R.string.text_finacial_bonus_rankings),
                res.getString(R.string.text_finacial_bonus_index),
                res.getString(R.string.text_finacial_shares_holder_number),
                res.getString(R.string.text_finacial_internal_transaction),
                res.getString(R.string.text_finacial_block_trade),
                res.getString(R.string.text_finacial_institutional_concern),
                res.getString(R.string.text_finacial_industry_concern),
                res.getString(R.string.text_finacial_institutional_ownership),
                res.getString(R.string.text_finacial_fund_store_house),
                res.getString(R.string.text_finacial_social_heavy_holder),
                res.getString(R.string.text_finacial_qfii_heavy_holder),
                res.getString(R.string.text_finacial_transaction_hints),
                res.getString(R.string.text_finacial_margin_financing),
                res.getString(R.string.text_finacial_ban_on_sale_and_ban),
                res.getString(R.string.text_finacial_stock_grade),
                res.getString(R.string.text_finacial_public_curtain_fund),
                res.getString(R.string.text_finacial_private_fund),
                res.getString(R.string.text_finacial_classification_fund),
                res.getString(R.string.text_finacial_closed_end_fund),
                res.getString(R.string.toolbox_ancient_poetry_text),
                res.getString(R.string.toolbox_classical_chinese_text),
                res.getString(R.string.toolbox_famous_book_text),
                res.getString(R.string.toolbox_tang_poetry_text),
                res.getString(R.string.toolbox_song_ci_text),
                res.getString(R.string.toolbox_yuan_qu_text),
                res.getString(R.string.toolbox_sanzijing_text),
                res.getString(R.string.toolbox_baijiaxing_text),
                res.getString(R.string.toolbox_qianjiashi_text),
                res.getString(R.string.toolbox_poet_text),
                res.getString(R.string.toolbox_expressions_text),
                res.getString(R.string.celebrity_motto_text),
                res.getString(R.string.toolbox_word_name_text),
                res.getString(R.string.toolbox_song_card_name_text),
                res.getString(R.string.toolbox_rhythm_text),
                res.getString(R.string.toolbox_modern_poetry_text),
                res.getString(R.string.toolbox_brain_twists_text),
                res.getString(R.string.toolbox_muscle_back_text),
                res.getString(R.string.toolbox_riddle_text),
                res.getString(R.string.toolbox_sayings_text),
                res.getString(R.string.toolbox_tongue_twister_text),
                res.getString(R.string.toolbox_complex_easy_text),
                res.getString(R.string.toolbox_wrong_word_summary_text),
                res.getString(R.string.toolbox_unctuation_text),
                res.getString(R.string.toolbox_mathematics_text),
                res.getString(R.string.toolbox_physics_text),
                res.getString(R.string.toolbox_biology_text),
                res.getString(R.string.toolbox_chemistry_text),
                res.getString(R.string.toolbox_periodic_table_text),
                res.getString(R.string.toolbox_multiplication_text),
                res.getString(R.string.industry_toolbox_real_estate_text),
                res.getString(R.string.industry_toolbox_car_text),
                res.getString(R.string.industry_toolbox_phone_text),
                res.getString(R.string.industry_toolbox_electrical_text),
                res.getString(R.string.industry_toolbox_chip_text),
                res.getString(R.string.industry_toolbox_digital_data_text),
                res.getString(R.string.industry_toolbox_bank_text),
                res.getString(R.string.industry_toolbox_insurance_text),
                res.getString(R.string.industry_toolbox_broker_text),
                res.getString(R.string.industry_toolbox_cloud_computing_text),
                res.getString(R.string.industry_toolbox_ai_text),
                res.getString(R.string.industry_toolbox_block_chain_text),
                res.getString(R.string.industry_toolbox_web_ranking_text),
                res.getString(R.string.industry_toolbox_app_ranking_text),
                res.getString(R.string.industry_toolbox_game_ranking),
                res.getString(R.string.text_search_factory),
                res.getString(R.string.text_search_legal_person),
                res.getString(R.string.text_search_stock_holder),
                res.getString(R.string.text_search_senior_executive),
                res.getString(R.string.text_search_announcement),
                res.getString(R.string.text_search_lawsuit),
                res.getString(R.string.text_search_adjudicative_documents),
                res.getString(R.string.text_search_discredit_record),
                res.getString(R.string.text_serach_investment_relations),
                res.getString(R.string.text_search_scope_of_business),
                res.getString(R.string.text_search_telephone),
                res.getString(R.string.text_search_address),
                res.getString(R.string.text_search_patent),
                res.getString(R.string.text_search_brand_name),
                res.getString(R.string.text_search_tender_bid),
                res.getString(R.string.text_search_employ),
        };
        // Created once and then reused: a later call to initExtra puts the same keys again, and
        // HashMap.put replaces each value, so the map does not grow. If two string ids ever
        // resolved to the same text, the later put would win and both suggestions would open that
        // entry.
        if (beans == null) {
            beans = new HashMap<>();
        }

        // Arguments are the name string id, the activity to open, the extra string and the icon.
        // An empty extra string, as here, goes nowhere, because no branch of the click handler
        // matches WeatherActivity. The key is the text of the same string id used in labels, which
        // is how a chosen suggestion finds this entry.
        beans.put(res.getString(R.string.text_weather), new SearchFuncBean(R.string.text_weather, WeatherActivity.class, "", R.drawable.weather_icon));
        beans.put(res.getString(R.string.text_pm), new SearchFuncBean(R.string.text_pm, PMActivity.class, "", R.drawable.pm_icon));
        // A WebActivity entry: on click the third argument goes out as "webUrl" and the function
        // name as "title", so this string must be a full page address that WebActivity can load.
        beans.put(res.getString(R.string.text_deliver), new SearchFuncBean(R.string.text_deliver, WebActivity.class, "http://ww1.content.example/51cc/m11004/index.php", R.drawable.deliver_icon));
        // Opens TestActivity. The click handler has no branch for this class, so it starts with no
        // extras whichever of the TestActivity entries chose it.
        beans.put(res.getString(R.string.text_violation_inquiry), new SearchFuncBean(R.string.text_violation_inquiry, TestActivity.class, "", R.drawable.violation_inquiry_icon));
        beans.put(res.getString(R.string.text_telephone), new SearchFuncBean(R.string.text_telephone, WebActivity.class, "http://ww1.content.example/51cc/m11005/index.php", R.drawable.tele_icon));
        beans.put(res.getString(R.string.text_postal_code_text), new SearchFuncBean(R.string.text_postal_code_text, WebActivity.class, "http://ww1.content.example/51cc/m11006/index.php", R.drawable.postal_code_icon));
        beans.put(res.getString(R.string.text_id_card_query_text), new SearchFuncBean(R.string.text_id_card_query_text, WebActivity.class, "http://ww1.content.example/51cc/m11007/index.php", R.drawable.id_card_query_icon));
        beans.put(res.getString(R.string.text_ip_address_query_text), new SearchFuncBean(R.string.text_ip_address_query_text, WebActivity.class, "http://ww1.content.example/51cc/m11008/index.php", R.drawable.ip_address_query_icon));
        // Screens with their own activity class, like BusStationActivity, hold an empty string and
        // receive only a plain Intent from this search.
        beans.put(res.getString(R.string.text_bus), new SearchFuncBean(R.string.text_bus, BusStationActivity.class, "", R.drawable.bus_icon));
        beans.put(res.getString(R.string.text_subway), new SearchFuncBean(R.string.text_subway, SubWayActivity.class, "", R.drawable.subway_icon));
        beans.put(res.getString(R.string.text_train), new SearchFuncBean(R.string.text_train, WebActivity.class, "http://ww1.content.example/51cc/m11011/list.php", R.drawable.train_icon));
        beans.put(res.getString(R.string.text_air_plane), new SearchFuncBean(R.string.text_air_plane, AirplaneActivity.class, "", R.drawable.air_plane_icon));
        beans.put(res.getString(R.string.text_football), new SearchFuncBean(R.string.text_football, FootballActivity.class, "", R.drawable.football_icon));
        beans.put(res.getString(R.string.text_nba), new SearchFuncBean(R.string.text_nba, BasketballActivity.class, "", R.drawable.nba_icon));
        beans.put(res.getString(R.string.text_lottery), new SearchFuncBean(R.string.text_lottery, WebActivity.class, "http://ww1.content.example/51cc/m11015/index.php", R.drawable.lottery_icon));
        // This name and the ancient poetry name further down both open AncientPoetryActivity with
        // no extras, so the two suggestions start that screen with identical Intents.
        beans.put(res.getString(R.string.text_poetry), new SearchFuncBean(R.string.text_poetry, AncientPoetryActivity.class, "", R.drawable.poetry_icon));
        // The four dictionary entries and the translation entry each have their own activity and
        // an empty string, so each starts with no extras.
        beans.put(res.getString(R.string.text_eng_china_dictionary), new SearchFuncBean(R.string.text_eng_china_dictionary, EngToChinaDictionaryListActivity.class, "", R.drawable.eng_chin_dictionary_icon));
        beans.put(res.getString(R.string.text_dictionary), new SearchFuncBean(R.string.text_dictionary, TextDictionaryListActivity.class, "", R.drawable.dictionary_icon));
        beans.put(res.getString(R.string.text_word_dictionary), new SearchFuncBean(R.string.text_word_dictionary, WordDictionaryListActivity.class, "", R.drawable.icon_hanyucidian));
        beans.put(res.getString(R.string.text_idiom_dictionary_text), new SearchFuncBean(R.string.text_idiom_dictionary_text, IdomDictionaryListActivity.class, "", R.drawable.idiom_dictionary_icon));
        beans.put(res.getString(R.string.text_eng_china_translation), new SearchFuncBean(R.string.text_eng_china_translation, EngToChinaTranslationActivity.class, "", R.drawable.eng_chin_translation_icon));
        beans.put(res.getString(R.string.text_almanac), new SearchFuncBean(R.string.text_almanac, CalenderAlmanacActivity.class, "", R.drawable.almanac_icon));
        beans.put(res.getString(R.string.text_holiday), new SearchFuncBean(R.string.text_holiday, HolidayActivity.class, "", R.drawable.holiday_icon));
        // Shares CommonTeleActivity with the frequently-used-telephone entry below; both start it
        // with identical Intents.
        beans.put(res.getString(R.string.text_commonly_used_text), new SearchFuncBean(R.string.text_commonly_used_text, CommonTeleActivity.class, "", R.drawable.commonly_used_icon));
        // HistoryTodayActivity is not WebActivity, so the address held here is not put on the
        // Intent, and the screen gets no extras from this search.
        beans.put(res.getString(R.string.toolbox_history_today_text), new SearchFuncBean(R.string.toolbox_history_today_text, HistoryTodayActivity.class, "http://ww1.content.example/51cc/m41001/index.php", R.drawable.toolbox_history_today_icon));
        beans.put(res.getString(R.string.toolbox_joke_oneday_text), new SearchFuncBean(R.string.toolbox_joke_oneday_text, WebActivity.class, "http://ww1.content.example/51cc/m41002/index.php", R.drawable.toolbox_joke_oneday_icon));
        beans.put(res.getString(R.string.toobox_hot_net_words_text), new SearchFuncBean(R.string.toobox_hot_net_words_text, WebActivity.class, "http://ww1.content.example/51cc/m41003/index.php", R.drawable.toobox_hot_net_words_icon));
        beans.put(res.getString(R.string.toolbox_frequently_used_telephone_text), new SearchFuncBean(R.string.toolbox_frequently_used_telephone_text, CommonTeleActivity.class, "", R.drawable.toolbox_frequently_used_telephone_icon));
        // World clock, calculator, the 24-throttle screen, zodiacs, constellation and nation
        // entries all open their own activity with an empty string and a bare Intent.
        beans.put(res.getString(R.string.toolbox_world_time_text), new SearchFuncBean(R.string.toolbox_world_time_text, WorldClockActivity.class, "", R.drawable.toolbox_world_time_icon));
        beans.put(res.getString(R.string.toolbox_calculator_text), new SearchFuncBean(R.string.toolbox_calculator_text, CalculatorActivity.class, "", R.drawable.toolbox_calculator_icon));
        beans.put(res.getString(R.string.toolbox_24_throttle_text), new SearchFuncBean(R.string.toolbox_24_throttle_text, ThrottleActivity.class, "", R.drawable.toolbox_24_throttle_icon));
        beans.put(res.getString(R.string.toolbox_zodiacs_text), new SearchFuncBean(R.string.toolbox_zodiacs_text, TwelveZodiacsActivity.class, "", R.drawable.toolbox_zodiacs_icon));
        beans.put(res.getString(R.string.toolbox_constellation_text), new SearchFuncBean(R.string.toolbox_constellation_text, ConstellationActivity.class, "", R.drawable.toolbox_constellation_icon));
        beans.put(res.getString(R.string.toolbox_nation_text), new SearchFuncBean(R.string.toolbox_nation_text, NationalActivity.class, "", R.drawable.toolbox_nation_icon));
        // Same pattern as the history entry: PopulationActivity holds an address that the click
        // handler does not send.
        beans.put(res.getString(R.string.toolbox_population_text), new SearchFuncBean(R.string.toolbox_population_text, PopulationActivity.class, "http://ww1.content.example/51cc/m41011/index.php", R.drawable.toolbox_population_icon));
        beans.put(res.getString(R.string.toolbox_historical_dynasties_text), new SearchFuncBean(R.string.toolbox_historical_dynasties_text, DynastyActivity.class, "", R.drawable.toolbox_historical_dynasties_icon));
        // The default PC app and default mobile app entries open WebActivity with different
        // addresses, told apart on screen by the title each sends.
        beans.put(res.getString(R.string.toolbox_default_pc_app_text), new SearchFuncBean(R.string.toolbox_default_pc_app_text, WebActivity.class, "http://ww1.content.example/51cc/m41014/view/mobileList.php", R.drawable.toolbox_default_app_icon));
        beans.put(res.getString(R.string.toobox_default_app_text), new SearchFuncBean(R.string.toobox_default_app_text, WebActivity.class, "http://ww1.content.example/51cc/m41013/view/mobileList.php", R.drawable.toobox_default_app_icon));
        beans.put(res.getString(R.string.toolbox_website_rankings_text), new SearchFuncBean(R.string.toolbox_website_rankings_text, WebsiteActivity.class, "", R.drawable.toolbox_website_rankings_icon));
        beans.put(res.getString(R.string.toolbox_app_rankings_text), new SearchFuncBean(R.string.toolbox_app_rankings_text, WebActivity.class, "http://ww1.content.example/51cc/m41017/view/mobileList.php", R.drawable.toolbox_app_rankings_icon));
        // This address is the same as the one on the industry game-ranking entry near the end;
        // both open it in WebActivity, each under its own title.
        beans.put(res.getString(R.string.toolbox_games_rankings_text), new SearchFuncBean(R.string.toolbox_games_rankings_text, WebActivity.class, "http://ww1.content.example/51cc/m41016/view/mobileList.php", R.drawable.toolbox_games_rankings_icon));
        beans.put(res.getString(R.string.toobox_software_rankings_text), new SearchFuncBean(R.string.toobox_software_rankings_text, WebActivity.class, "http://ww1.content.example/51cc/m41018/view/mobileList.php", R.drawable.toobox_software_rankings_icon));
        // The three forbidden-items entries differ only in their address and title; all open
        // WebActivity.
        beans.put(res.getString(R.string.toobox_airplane_forbidden_text), new SearchFuncBean(R.string.toobox_airplane_forbidden_text, WebActivity.class, "http://ww1.content.example/51cc/m41019/index.php", R.drawable.toobox_airplane_forbidden_icon));
        beans.put(res.getString(R.string.toobox_train_forbidden_text), new SearchFuncBean(R.string.toobox_train_forbidden_text, WebActivity.class, "http://ww1.content.example/51cc/m41020/index.php", R.drawable.toobox_train_forbidden_icon));
        beans.put(res.getString(R.string.toobox_subway_forbidden_text), new SearchFuncBean(R.string.toobox_subway_forbidden_text, WebActivity.class, "http://ww1.content.example/51cc/m41021/index.php", R.drawable.toobox_subway_forbidden_icon));
        beans.put(res.getString(R.string.text_finacial_global_index), new SearchFuncBean(R.string.text_finacial_global_index, StockInfoActivity.class, "", R.drawable.finacial_global_index_icon));
        beans.put(res.getString(R.string.text_finacial_global_exchange_rate), new SearchFuncBean(R.string.text_finacial_global_exchange_rate, GlobalExchangeActivity.class, "", R.drawable.finacial_global_exchange_rate_icon));
        beans.put(res.getString(R.string.text_finacial_stock_fluctuation), new SearchFuncBean(R.string.text_finacial_stock_fluctuation, StockFlucationActivity.class, "", R.drawable.finacial_stock_fluctuation_icon));
        // Holds an address but opens StockQueryWebActivity, which matches none of the click
        // handler's branches and so receives a bare Intent.
        beans.put(res.getString(R.string.text_finacial_stock_query), new SearchFuncBean(R.string.text_finacial_stock_query, StockQueryWebActivity.class, "http://www.stockquote.example/shares.asp", R.drawable.finacial_stock_query_icon));
        beans.put(res.getString(R.string.text_financial_products), new SearchFuncBean(R.string.text_financial_products, FinancialProductsActivity.class, "", R.drawable.financial_products_icon));
        beans.put(res.getString(R.string.text_finacial_future_goods), new SearchFuncBean(R.string.text_finacial_future_goods, FuturesGoodActivity.class, "", R.drawable.finacial_futures_goods_icon));
        beans.put(res.getString(R.string.text_finacial_digital_coin), new SearchFuncBean(R.string.text_finacial_digital_coin, FinancialDigitalCoinActivity.class, "", R.drawable.finacial_digital_coin_icon));
        // Foreign exchange quotes and AH discount are web pages, while the AB discount and
        // convertible bond entries below open native screens with empty strings.
        beans.put(res.getString(R.string.text_finacial_foreign_exchange_quotation), new SearchFuncBean(R.string.text_finacial_foreign_exchange_quotation, WebActivity.class, "http://ww1.content.example/51cc/m31008/app/stockwhpjlist.php", R.drawable.finacial_foreign_exchange_quotation_icon));
        beans.put(res.getString(R.string.text_finacial_AH_discount), new SearchFuncBean(R.string.text_finacial_AH_discount, WebActivity.class, "http://ww1.content.example/51cc/m31009/view/mobileList.php", R.drawable.finacial_ah_discount_icon));
        beans.put(res.getString(R.string.text_finacial_AB_discount), new SearchFuncBean(R.string.text_finacial_AB_discount, ABDiscountActivity.class, "", R.drawable.finacial_ab_discount_icon));
        beans.put(res.getString(R.string.text_finacial_convertible_bond), new SearchFuncBean(R.string.text_finacial_convertible_bond, ConvertibleBondActivity.class, "", R.drawable.finacial_convertible_bond_icon));
        // BankRateActivity holds an address but gets a bare Intent, since only the exact
        // WebActivity class receives "webUrl".
        beans.put(res.getString(R.string.text_finacial_bank_rate), new SearchFuncBean(R.string.text_finacial_bank_rate, BankRateActivity.class, "http://ww1.content.example/51cc/m31012/index.php", R.drawable.finacial_bank_rate_icon));
        // PS, PB and ROE rankings open WebActivity with addresses that share one path and differ
        // in the last page name; the PE entry between them uses PERankingWebActivity and holds an
        // empty string.
        beans.put(res.getString(R.string.text_finacial_PS_rankings), new SearchFuncBean(R.string.text_finacial_PS_rankings, WebActivity.class, "http://ww1.content.example/51cc/m31013/view/ps.php", R.drawable.finacial_ps_rankings_icon));
        beans.put(res.getString(R.string.text_finacial_PE_rankings), new SearchFuncBean(R.string.text_finacial_PE_rankings, PERankingWebActivity.class, "", R.drawable.finacial_pe_rankings_icon));
        beans.put(res.getString(R.string.text_finacial_PB_rankings), new SearchFuncBean(R.string.text_finacial_PB_rankings, WebActivity.class, "http://ww1.content.example/51cc/m31013/view/pb.php", R.drawable.finacial_pb_rankings_icon));
        beans.put(res.getString(R.string.text_finacial_POE_rankings), new SearchFuncBean(R.string.text_finacial_POE_rankings, WebActivity.class, "http://ww1.content.example/51cc/m31013/view/roe.php", R.drawable.finacial_poe_rankings_icon));
        beans.put(res.getString(R.string.text_finacial_new_stock_purchase), new SearchFuncBean(R.string.text_finacial_new_stock_purchase, WebActivity.class, "http://ww1.content.example/51cc/m31017/app/stockissuelist.php", R.drawable.finacial_new_stock_purchase_icon));
        beans.put(res.getString(R.string.text_finacial_new_stock_ipo), new SearchFuncBean(R.string.text_finacial_new_stock_ipo, FinacalNewStockIPOActivity.class, "", R.drawable.finacial_new_stock_ipo_icon));
        beans.put(res.getString(R.string.text_finacial_stagging_profit), new SearchFuncBean(R.string.text_finacial_stagging_profit, WebActivity.class, "http://ww1.content.example/51cc/m31019/view/mobileList.php", R.drawable.finacial_stagging_profit_icon));
        // MarketOpenCalendarActivity holds an address that the click handler does not send; it
        // starts from a bare Intent.
        beans.put(res.getString(R.string.text_finacial_market_open_calendar), new SearchFuncBean(R.string.text_finacial_market_open_calendar, MarketOpenCalendarActivity.class, "http://ww1.content.example/51cc/m31020/view/mobileList.php", R.drawable.finacial_market_open_calendar_icon));
        beans.put(res.getString(R.string.text_finacial_historical_dividends), new SearchFuncBean(R.string.text_finacial_historical_dividends, WebActivity.class, "http://ww1.content.example/51cc/m31021/view/mobileList.php", R.drawable.finacial_historical_dividends_icon));
        beans.put(res.getString(R.string.text_finacial_bonus_rankings), new SearchFuncBean(R.string.text_finacial_bonus_rankings, WebActivity.class, "http://ww1.content.example/51cc/m31022/view/mobileList.php", R.drawable.finacial_bonus_rankings_icon));
        beans.put(res.getString(R.string.text_finacial_bonus_index), new SearchFuncBean(R.string.text_finacial_bonus_index, WebActivity.class, "http://ww1.content.example/51cc/m31041/list.php", R.drawable.finacial_stock_bonus_index_icon));
        beans.put(res.getString(R.string.text_finacial_shares_holder_number), new SearchFuncBean(R.string.text_finacial_shares_holder_number, WebActivity.class, "http://ww1.content.example/51cc/m31024/view/mobileList.php", R.drawable.finacial_number_of_shareholders_icon));
        beans.put(res.getString(R.string.text_finacial_internal_transaction), new SearchFuncBean(R.string.text_finacial_internal_transaction, WebActivity.class, "http://ww1.content.example/51cc/m31025/view/mobileList.php", R.drawable.finacial_internal_transaction_icon));
        // From block trade through closed-end fund, most entries open a native finance activity
        // with an empty string; the ban-on-sale and private fund entries are the exceptions that
        // open WebActivity.
        beans.put(res.getString(R.string.text_finacial_block_trade), new SearchFuncBean(R.string.text_finacial_block_trade, BlockTransactionActivity.class, "", R.drawable.finacial_block_trade_icon));
        beans.put(res.getString(R.string.text_finacial_institutional_concern), new SearchFuncBean(R.string.text_finacial_institutional_concern, FinacialInstitutionalConcernActivity.class, "", R.drawable.finacial_institutional_concern_icon));
        beans.put(res.getString(R.string.text_finacial_industry_concern), new SearchFuncBean(R.string.text_finacial_industry_concern, FinacialIndustryConcernActivity.class, "", R.drawable.finacial_industry_concern_icon));
        beans.put(res.getString(R.string.text_finacial_institutional_ownership), new SearchFuncBean(R.string.text_finacial_institutional_ownership, FinacialInstitutionHoldActivity.class, "", R.drawable.finacial_institutional_ownership_icon));
        beans.put(res.getString(R.string.text_finacial_fund_store_house), new SearchFuncBean(R.string.text_finacial_fund_store_house, FundStoreHouseActivity.class, "", R.drawable.finacial_fund_store_house_icon));
        beans.put(res.getString(R.string.text_finacial_social_heavy_holder), new SearchFuncBean(R.string.text_finacial_social_heavy_holder, FinacialSocialHeavyHolderActivity.class, "", R.drawable.finacial_social_heavy_holder_icon));
        beans.put(res.getString(R.string.text_finacial_qfii_heavy_holder), new SearchFuncBean(R.string.text_finacial_qfii_heavy_holder, FinacialQFIIHeavyHolderActivity.class, "", R.drawable.finacial_qfii_heavy_holder));
        beans.put(res.getString(R.string.text_finacial_transaction_hints), new SearchFuncBean(R.string.text_finacial_transaction_hints, TransactionHintsActivity.class, "", R.drawable.finacial_transaction_hints_icon));
        beans.put(res.getString(R.string.text_finacial_margin_financing), new SearchFuncBean(R.string.text_finacial_margin_financing, MarginFinacingActivity.class, "", R.drawable.finacial_margin_financing_icon));
        beans.put(res.getString(R.string.text_finacial_ban_on_sale_and_ban), new SearchFuncBean(R.string.text_finacial_ban_on_sale_and_ban, WebActivity.class, "http://ww1.content.example/51cc/m31035/view/mobileList.php", R.drawable.finacial_ban_on_sale_and_ban_icon));
        beans.put(res.getString(R.string.text_finacial_stock_grade), new SearchFuncBean(R.string.text_finacial_stock_grade, FinacialStockGradeActivity.class, "", R.drawable.finacial_stock_grade_icon));
        beans.put(res.getString(R.string.text_finacial_public_curtain_fund), new SearchFuncBean(R.string.text_finacial_public_curtain_fund, FinacialPublicFundActivity.class, "", R.drawable.finacial_public_curtain_fund_icon));
        // The query string is part of the stored address and goes to WebActivity unchanged inside
        // the "webUrl" extra.
        beans.put(res.getString(R.string.text_finacial_private_fund), new SearchFuncBean(R.string.text_finacial_private_fund, WebActivity.class, "http://ww1.content.example/51cc/m31038/view/mobileList.php?type=1", R.drawable.finacial_private_fund_icon));
        beans.put(res.getString(R.string.text_finacial_classification_fund), new SearchFuncBean(R.string.text_finacial_classification_fund, ClassifyFundActivity.class, "", R.drawable.finacial_classification_fund_icon));
        beans.put(res.getString(R.string.text_finacial_closed_end_fund), new SearchFuncBean(R.string.text_finacial_closed_end_fund, FinacialClosedFundActivity.class, "", R.drawable.finacial_closed_end_fund_icon));
        beans.put(res.getString(R.string.toolbox_ancient_poetry_text), new SearchFuncBean(R.string.toolbox_ancient_poetry_text, AncientPoetryActivity.class, "", R.drawable.toolbox_ancient_poetry_icon));
        beans.put(res.getString(R.string.toolbox_classical_chinese_text), new SearchFuncBean(R.string.toolbox_classical_chinese_text, ClassicalChineseActivity.class, "", R.drawable.toolbox_classical_chinese_icon));
        // FamousBookActivity also holds an address that is not sent, since no branch matches its
        // class.
        beans.put(res.getString(R.string.toolbox_famous_book_text), new SearchFuncBean(R.string.toolbox_famous_book_text, FamousBookActivity.class, "http://ww1.content.example/51cc/m42003/gudianmingzhu.html", R.drawable.toolbox_famous_book_icon));
        // For these entries the third argument is a short code, not a page address. The click
        // handler passes it on as "type" for AncientPoetryIntroduceContentActivity.
        beans.put(res.getString(R.string.toolbox_tang_poetry_text), new SearchFuncBean(R.string.toolbox_tang_poetry_text, AncientPoetryIntroduceContentActivity.class, "2", R.drawable.toolbox_tang_poetry_icon));
        // Continues the poetry codes: song ci "3", yuan qu "4", and further down qianjiashi "5"
        // and poet "6", each sent as a String under "type" to
        // AncientPoetryIntroduceContentActivity.
        beans.put(res.getString(R.string.toolbox_song_ci_text), new SearchFuncBean(R.string.toolbox_song_ci_text, AncientPoetryIntroduceContentActivity.class, "3", R.drawable.toolbox_song_ci_icon));
        beans.put(res.getString(R.string.toolbox_yuan_qu_text), new SearchFuncBean(R.string.toolbox_yuan_qu_text, AncientPoetryIntroduceContentActivity.class, "4", R.drawable.toolbox_yuan_qu_icon));
        // Between the code entries, these two single pages open in WebActivity with an address and
        // title instead of a code.
        beans.put(res.getString(R.string.toolbox_sanzijing_text), new SearchFuncBean(R.string.toolbox_sanzijing_text, WebActivity.class, "http://ww1.content.example/51cc/m42007/sanzijing.html", R.drawable.toolbox_sanzijing_icon));
        beans.put(res.getString(R.string.toolbox_baijiaxing_text), new SearchFuncBean(R.string.toolbox_baijiaxing_text, WebActivity.class, "http://ww1.content.example/51cc/m42008/baijiaxing.html", R.drawable.toolbox_baijiaxing_icon));
        beans.put(res.getString(R.string.toolbox_qianjiashi_text), new SearchFuncBean(R.string.toolbox_qianjiashi_text, AncientPoetryIntroduceContentActivity.class, "5", R.drawable.toolbox_qianjiashi_icon));
        beans.put(res.getString(R.string.toolbox_poet_text), new SearchFuncBean(R.string.toolbox_poet_text, AncientPoetryIntroduceContentActivity.class, "6", R.drawable.toolbox_poet_icon));
        // CelebrityWordsActivity holds the code "7", but no branch handles this class, so the code
        // is not sent and the screen starts with no extras.
        beans.put(res.getString(R.string.toolbox_expressions_text), new SearchFuncBean(R.string.toolbox_expressions_text, CelebrityWordsActivity.class, "7", R.drawable.toolbox_expressions_icon));
        beans.put(res.getString(R.string.celebrity_motto_text), new SearchFuncBean(R.string.celebrity_motto_text, WebActivity.class, "http://ww1.content.example/51cc/m42012/index.php", R.drawable.celebrity_motto_icon));
        // The two CiQuPaiActivity entries hold "1" and "2"; the click handler parses them and
        // sends them as the int extra "type". Choosing this name sends type = 1, and the next
        // entry sends type = 2.
        beans.put(res.getString(R.string.toolbox_word_name_text), new SearchFuncBean(R.string.toolbox_word_name_text, CiQuPaiActivity.class, "1", R.drawable.toolbox_word_name_icon));
        beans.put(res.getString(R.string.toolbox_song_card_name_text), new SearchFuncBean(R.string.toolbox_song_card_name_text, CiQuPaiActivity.class, "2", R.drawable.toolbox_song_card_name_icon));
        // Rhythm and modern poetry open their own activities with empty strings and bare Intents.
        beans.put(res.getString(R.string.toolbox_rhythm_text), new SearchFuncBean(R.string.toolbox_rhythm_text, ChinaRhythmActivity.class, "", R.drawable.toolbox_rhythm_icon));
        beans.put(res.getString(R.string.toolbox_modern_poetry_text), new SearchFuncBean(R.string.toolbox_modern_poetry_text, ModernPoetryActivity.class, "", R.drawable.toolbox_modern_poetry_icon));
        beans.put(res.getString(R.string.toolbox_brain_twists_text), new SearchFuncBean(R.string.toolbox_brain_twists_text, WebActivity.class, "http://ww1.content.example/51cc/m42017/index.php", R.drawable.toolbox_brain_twists_icon));
        // TuiBeiTuActivity, ComplexToEasyActivity, PeriodicTableActivity and
        // MultiplicationActivity below all hold addresses that the click handler does not pass,
        // because none is the WebActivity class.
        beans.put(res.getString(R.string.toolbox_muscle_back_text), new SearchFuncBean(R.string.toolbox_muscle_back_text, TuiBeiTuActivity.class, "http://ww1.content.example/51cc/m42018/list.php", R.drawable.toolbox_muscle_back_icon));
        beans.put(res.getString(R.string.toolbox_riddle_text), new SearchFuncBean(R.string.toolbox_riddle_text, WebActivity.class, "http://ww1.content.example/51cc/m42019/index.php", R.drawable.toolbox_riddle_icon));
        beans.put(res.getString(R.string.toolbox_sayings_text), new SearchFuncBean(R.string.toolbox_sayings_text, WebActivity.class, "http://ww1.content.example/51cc/m42020/index.php", R.drawable.toolbox_sayings_icon));
        beans.put(res.getString(R.string.toolbox_tongue_twister_text), new SearchFuncBean(R.string.toolbox_tongue_twister_text, WebActivity.class, "http://ww1.content.example/51cc/m42021/index.php", R.drawable.toolbox_tongue_twister_icon));
        beans.put(res.getString(R.string.toolbox_complex_easy_text), new SearchFuncBean(R.string.toolbox_complex_easy_text, ComplexToEasyActivity.class, "http://ww1.content.example/51cc/m42022/index.php", R.drawable.toolbox_complex_easy_icon));
        beans.put(res.getString(R.string.toolbox_wrong_word_summary_text), new SearchFuncBean(R.string.toolbox_wrong_word_summary_text, WrongWordSummaryActivity.class, "", R.drawable.toolbox_wrong_word_summary_icon));
        beans.put(res.getString(R.string.toolbox_unctuation_text), new SearchFuncBean(R.string.toolbox_unctuation_text, WebActivity.class, "http://ww1.content.example/51cc/m42024/index.php", R.drawable.toolbox_unctuation_icon));
        // Mathematics, physics, biology and chemistry each open their own activity with an empty
        // string.
        beans.put(res.getString(R.string.toolbox_mathematics_text), new SearchFuncBean(R.string.toolbox_mathematics_text, MathematicsActivity.class, "", R.drawable.toolbox_mathematics_icon));
        beans.put(res.getString(R.string.toolbox_physics_text), new SearchFuncBean(R.string.toolbox_physics_text, PhysicalActivity.class, "", R.drawable.toolbox_physics_icon));
        beans.put(res.getString(R.string.toolbox_biology_text), new SearchFuncBean(R.string.toolbox_biology_text, BiologyActivity.class, "", R.drawable.toolbox_biology_icon));
        beans.put(res.getString(R.string.toolbox_chemistry_text), new SearchFuncBean(R.string.toolbox_chemistry_text, ChemistryActivity.class, "", R.drawable.toolbox_chemistry_icon));
        beans.put(res.getString(R.string.toolbox_periodic_table_text), new SearchFuncBean(R.string.toolbox_periodic_table_text, PeriodicTableActivity.class, "http://ww1.content.example/51cc/m42029/index.php", R.drawable.toolbox_periodic_table_icon));
        beans.put(res.getString(R.string.toolbox_multiplication_text), new SearchFuncBean(R.string.toolbox_multiplication_text, MultiplicationActivity.class, "http://ww1.content.example/51cc/m42030/index.php", R.drawable.toolbox_multiplication_icon));
        // Industry entries: some open their own screens with empty strings, some open
        // TestActivity, and the rest share IndustryGeneralActivity and are told apart only by the
        // numeric code sent as "index".
        beans.put(res.getString(R.string.industry_toolbox_real_estate_text), new SearchFuncBean(R.string.industry_toolbox_real_estate_text, RealEstataActivity.class, "", R.drawable.industry_toolbox_real_estate_icon));
        beans.put(res.getString(R.string.industry_toolbox_car_text), new SearchFuncBean(R.string.industry_toolbox_car_text, IndustryCarActivity.class, "", R.drawable.industry_toolbox_car_icon));
        beans.put(res.getString(R.string.industry_toolbox_phone_text), new SearchFuncBean(R.string.industry_toolbox_phone_text, TelephoneActivity.class, "", R.drawable.industry_toolbox_phone_icon));
        // Sent as index 3. The IndustryGeneralActivity codes used in this table are 3, 5, 6, 8, 9,
        // 10 and 11; each must parse as an int, or the tap throws NumberFormatException before the
        // screen starts.
        beans.put(res.getString(R.string.industry_toolbox_electrical_text), new SearchFuncBean(R.string.industry_toolbox_electrical_text, IndustryGeneralActivity.class, "3", R.drawable.industry_toolbox_electrical_icon));
        // Opens TestActivity with no extras, as do the web ranking and app ranking entries below.
        beans.put(res.getString(R.string.industry_toolbox_chip_text), new SearchFuncBean(R.string.industry_toolbox_chip_text, TestActivity.class, "", R.drawable.industry_toolbox_chip_icon));
        beans.put(res.getString(R.string.industry_toolbox_digital_data_text), new SearchFuncBean(R.string.industry_toolbox_digital_data_text, IndustryGeneralActivity.class, "5", R.drawable.industry_toolbox_digital_data_icon));
        beans.put(res.getString(R.string.industry_toolbox_bank_text), new SearchFuncBean(R.string.industry_toolbox_bank_text, IndustryGeneralActivity.class, "6", R.drawable.industry_toolbox_bank_icon));
        // Insurance has its own InsuranceActivity and an empty string, so it is not one of the
        // IndustryGeneralActivity indexes.
        beans.put(res.getString(R.string.industry_toolbox_insurance_text), new SearchFuncBean(R.string.industry_toolbox_insurance_text, InsuranceActivity.class, "", R.drawable.industry_toolbox_insurance_icon));
        beans.put(res.getString(R.string.industry_toolbox_broker_text), new SearchFuncBean(R.string.industry_toolbox_broker_text, IndustryGeneralActivity.class, "8", R.drawable.industry_toolbox_broker_icon));
        beans.put(res.getString(R.string.industry_toolbox_cloud_computing_text), new SearchFuncBean(R.string.industry_toolbox_cloud_computing_text, IndustryGeneralActivity.class, "9", R.drawable.industry_toolbox_cloud_computing_icon));
        // Two-digit code: "10" parses to 10. parseInt accepts any decimal string within int range,
        // so codes are not limited to one digit.
        beans.put(res.getString(R.string.industry_toolbox_ai_text), new SearchFuncBean(R.string.industry_toolbox_ai_text, IndustryGeneralActivity.class, "10", R.drawable.industry_toolbox_ai_icon));
        beans.put(res.getString(R.string.industry_toolbox_block_chain_text), new SearchFuncBean(R.string.industry_toolbox_block_chain_text, IndustryGeneralActivity.class, "11", R.drawable.industry_toolbox_block_chain_icon));
        beans.put(res.getString(R.string.industry_toolbox_web_ranking_text), new SearchFuncBean(R.string.industry_toolbox_web_ranking_text, TestActivity.class, "", R.drawable.industry_toolbox_web_ranking_icon));
        beans.put(res.getString(R.string.industry_toolbox_app_ranking_text), new SearchFuncBean(R.string.industry_toolbox_app_ranking_text, TestActivity.class, "", R.drawable.industry_toolbox_app_ranking_icon));
        // Same address as the games-ranking entry in the toolbox group above; the title sent with
        // it differs because each entry uses its own name.
        beans.put(res.getString(R.string.industry_toolbox_game_ranking), new SearchFuncBean(R.string.industry_toolbox_game_ranking, WebActivity.class, "http://ww1.content.example/51cc/m41016/view/mobileList.php", R.drawable.industry_toolbox_game_ranking));
        // Company-search group: every entry from here to the end opens WebActivity with an address
        // ending in a directory path, so each tap sends both "webUrl" and "title".
        beans.put(res.getString(R.string.text_search_factory), new SearchFuncBean(R.string.text_search_factory, WebActivity.class, "http://ww1.content.example/51cc/m21001/", R.drawable.search_company_icon));
        beans.put(res.getString(R.string.text_search_legal_person), new SearchFuncBean(R.string.text_search_legal_person, WebActivity.class, "http://ww1.content.example/51cc/m21002/", R.drawable.search_legal_person));
        beans.put(res.getString(R.string.text_search_stock_holder), new SearchFuncBean(R.string.text_search_stock_holder, WebActivity.class, "http://ww1.content.example/51cc/m21003/", R.drawable.search_stock_holder));
        beans.put(res.getString(R.string.text_search_senior_executive), new SearchFuncBean(R.string.text_search_senior_executive, WebActivity.class, "http://ww1.content.example/51cc/m21004/", R.drawable.search_senior_executive));
        beans.put(res.getString(R.string.text_search_announcement), new SearchFuncBean(R.string.text_search_announcement, WebActivity.class, "http://ww1.content.example/51cc/m21005/", R.drawable.search_announcement));
        beans.put(res.getString(R.string.text_search_lawsuit), new SearchFuncBean(R.string.text_search_lawsuit, WebActivity.class, "http://ww1.content.example/51cc/m21006/", R.drawable.search_lawsuit));
        beans.put(res.getString(R.string.text_search_adjudicative_documents), new SearchFuncBean(R.string.text_search_adjudicative_documents, WebActivity.class, "http://ww1.content.example/51cc/m21007/", R.drawable.search_adjudicative_documents));
        beans.put(res.getString(R.string.text_search_discredit_record), new SearchFuncBean(R.string.text_search_discredit_record, WebActivity.class, "http://ww1.content.example/51cc/m21008/", R.drawable.search_discredit_record));
        beans.put(res.getString(R.string.text_serach_investment_relations), new SearchFuncBean(R.string.text_serach_investment_relations, WebActivity.class, "http://ww1.content.example/51cc/m21009/", R.drawable.serach_investment_relations));
        beans.put(res.getString(R.string.text_search_scope_of_business), new SearchFuncBean(R.string.text_search_scope_of_business, WebActivity.class, "http://ww1.content.example/51cc/m21010/", R.drawable.search_scope_of_business));
        beans.put(res.getString(R.string.text_search_telephone), new SearchFuncBean(R.string.text_search_telephone, WebActivity.class, "http://ww1.content.example/51cc/m21011/", R.drawable.search_telephone));
        beans.put(res.getString(R.string.text_search_address), new SearchFuncBean(R.string.text_search_address, WebActivity.class, "http://ww1.content.example/51cc/m21012/", R.drawable.search_address));
        beans.put(res.getString(R.string.text_search_patent), new SearchFuncBean(R.string.text_search_patent, WebActivity.class, "http://ww1.content.example/51cc/m21013/", R.drawable.search_patent));
        beans.put(res.getString(R.string.text_search_brand_name), new SearchFuncBean(R.string.text_search_brand_name, WebActivity.class, "http://ww1.content.example/51cc/m21014/", R.drawable.search_brand_name));
        beans.put(res.getString(R.string.text_search_tender_bid), new SearchFuncBean(R.string.text_search_tender_bid, WebActivity.class, "http://ww1.content.example/51cc/m21015/", R.drawable.search_tender_bid));
        // Last entry. A new feature needs a put here and its name added to labels above, at the
        // place where it should appear among the suggestions.
        beans.put(res.getString(R.string.text_search_employ), new SearchFuncBean(R.string.text_search_employ, WebActivity.class, "http://ww1.content.example/51cc/m21016/", R.drawable.search_employ));
    }


}

/*
 * Shows a grid of financial tools that needs no network data: initView hands three fixed arrays,
 * icon drawables, title strings and Activity classes, to a FinancialGridAdapter and sets it on the
 * bound GridView. The tile at position i is described by element i of all three arrays, each of
 * which holds 40 entries, so the arrays have to stay the same length and in the same order.
 */
package com.alneto.search.fragment.finacial;

import android.widget.GridView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.FinancialGridAdapter;
import com.alneto.search.activity.StockInfoActivity;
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
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;

public class FinacialMainFragment extends BaseFragment {

    /**
     * Bound from the view with id grid; it holds a view only between binding and unbind, which
     * sets it to null.
     */
    @BindView(R.id.grid)
    GridView mMainGrid;
    /**
     * A new instance is made on every initView call, so it carries no state from one view to the
     * next.
     */
    FinancialGridAdapter adapter;

    /**
     * Tile icons in display order. Index i must match titleIds[i] and targetActivities[i]; for
     * example index 0 pairs finacial_global_index_icon with text_finacial_global_index and
     * StockInfoActivity, and index 39 pairs the closed-end fund icon with its title and
     * FinacialClosedFundActivity.
     */
    private int[] iconIds = {R.drawable.finacial_global_index_icon, R.drawable.finacial_global_exchange_rate_icon,
            R.drawable.finacial_stock_fluctuation_icon, R.drawable.finacial_stock_query_icon,
            R.drawable.financial_products_icon, R.drawable.finacial_futures_goods_icon,
            R.drawable.finacial_digital_coin_icon, R.drawable.finacial_foreign_exchange_quotation_icon,
            R.drawable.finacial_ah_discount_icon, R.drawable.finacial_ab_discount_icon,
            R.drawable.finacial_convertible_bond_icon, R.drawable.finacial_bank_rate_icon,
            R.drawable.finacial_ps_rankings_icon, R.drawable.finacial_pe_rankings_icon,
            R.drawable.finacial_pb_rankings_icon, R.drawable.finacial_poe_rankings_icon,
            R.drawable.finacial_new_stock_purchase_icon, R.drawable.finacial_new_stock_ipo_icon,
            R.drawable.finacial_stagging_profit_icon, R.drawable.finacial_market_open_calendar_icon,
            R.drawable.finacial_historical_dividends_icon, R.drawable.finacial_bonus_rankings_icon,
            R.drawable.finacial_stock_bonus_index_icon, R.drawable.finacial_number_of_shareholders_icon,
            R.drawable.finacial_internal_transaction_icon, R.drawable.finacial_block_trade_icon,
            R.drawable.finacial_institutional_concern_icon, R.drawable.finacial_industry_concern_icon,
            R.drawable.finacial_institutional_ownership_icon, R.drawable.finacial_fund_store_house_icon,
            R.drawable.finacial_social_heavy_holder_icon, R.drawable.finacial_qfii_heavy_holder,
            R.drawable.finacial_transaction_hints_icon, R.drawable.finacial_margin_financing_icon,
            R.drawable.finacial_ban_on_sale_and_ban_icon, R.drawable.finacial_stock_grade_icon,
            R.drawable.finacial_public_curtain_fund_icon, R.drawable.finacial_private_fund_icon,
            R.drawable.finacial_classification_fund_icon, R.drawable.finacial_closed_end_fund_icon};
    /**
     * Tile titles, 40 string resources in the same order as iconIds. A new tile needs one element
     * at the same index in all three arrays; inserting into only one shifts every later pairing,
     * e.g. an extra title at index 2 would put the stock-fluctuation title on the tile at index 3,
     * whose icon is the stock-query one.
     */
    private int[] titleIds = {R.string.text_finacial_global_index,
            R.string.text_finacial_global_exchange_rate,
            R.string.text_finacial_stock_fluctuation,
            R.string.text_finacial_stock_query,
            R.string.text_financial_products,
            R.string.text_finacial_future_goods,
            R.string.text_finacial_digital_coin, R.string.text_finacial_foreign_exchange_quotation,
            R.string.text_finacial_AH_discount, R.string.text_finacial_AB_discount,
            R.string.text_finacial_convertible_bond, R.string.text_finacial_bank_rate,
            R.string.text_finacial_PS_rankings, R.string.text_finacial_PE_rankings,
            R.string.text_finacial_PB_rankings, R.string.text_finacial_POE_rankings,
            R.string.text_finacial_new_stock_purchase, R.string.text_finacial_new_stock_ipo,
            R.string.text_finacial_stagging_profit, R.string.text_finacial_market_open_calendar,
            R.string.text_finacial_historical_dividends, R.string.text_finacial_bonus_rankings,
            R.string.text_finacial_bonus_index, R.string.text_finacial_shares_holder_number,
            R.string.text_finacial_internal_transaction, R.string.text_finacial_block_trade,
            R.string.text_finacial_institutional_concern, R.string.text_finacial_industry_concern,
            R.string.text_finacial_institutional_ownership, R.string.text_finacial_fund_store_house,
            R.string.text_finacial_social_heavy_holder, R.string.text_finacial_qfii_heavy_holder,
            R.string.text_finacial_transaction_hints, R.string.text_finacial_margin_financing,
            R.string.text_finacial_ban_on_sale_and_ban, R.string.text_finacial_stock_grade,
            R.string.text_finacial_public_curtain_fund, R.string.text_finacial_private_fund,
            R.string.text_finacial_classification_fund, R.string.text_finacial_closed_end_fund};

    /**
     * Activity class for each tile, again in the same order and 40 long. Classes repeat:
     * WebActivity stands at several indices, 7, 8, 12 and 14 among them, so a class alone does not
     * identify a tile, while index 9, for instance, is ABDiscountActivity with the AB discount
     * icon and title.
     */
    private Class<?>[] targetActivities = {StockInfoActivity.class, GlobalExchangeActivity.class,
            StockFlucationActivity.class, StockQueryWebActivity.class, FinancialProductsActivity.class, FuturesGoodActivity.class,
            FinancialDigitalCoinActivity.class, WebActivity.class, WebActivity.class,
            ABDiscountActivity.class, ConvertibleBondActivity.class, BankRateActivity.class,
            WebActivity.class, PERankingWebActivity.class, WebActivity.class,
            WebActivity.class, WebActivity.class, FinacalNewStockIPOActivity.class,
            WebActivity.class, MarketOpenCalendarActivity.class, WebActivity.class,
            WebActivity.class, WebActivity.class, WebActivity.class,
            WebActivity.class, BlockTransactionActivity.class, FinacialInstitutionalConcernActivity.class,
            FinacialIndustryConcernActivity.class, FinacialInstitutionHoldActivity.class, FundStoreHouseActivity.class,
            FinacialSocialHeavyHolderActivity.class, FinacialQFIIHeavyHolderActivity.class, TransactionHintsActivity.class,
            MarginFinacingActivity.class, WebActivity.class, FinacialStockGradeActivity.class,
            FinacialPublicFundActivity.class, WebActivity.class, ClassifyFundActivity.class, FinacialClosedFundActivity.class};

    @Override
    protected Presenter createPresenter() {
        // This fragment issues no requests; the grid comes only from the arrays above.
        return null;
    }

    @Override
    protected void initView() {
        // The three arrays go in together, and only their equal length and shared order keep the
        // icon, title and target of each tile matched.
        adapter = new FinancialGridAdapter(getActivity(), iconIds, titleIds,targetActivities);
        mMainGrid.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain a GridView with id grid, which the binding class looks up as a
        // required view.
        return R.layout.fragment_finacial_main_layout;
    }
}

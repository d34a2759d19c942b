package com.calneto.market.activity.stock;

/**
 * The stocks of a board or index ("code" and "name" extras), ranked: the list of
 * StockListInBoardActivity_old.
 */
public class StockListInBoardActivity extends StockListInBoardActivity_old {
}

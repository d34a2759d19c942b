/*
 * Names the K-line periods, price adjustment modes and chart indicator choices in one enum.
 */
package com.calneto.market_kotlin.model.data

enum class KLineType {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    QUARTER,
    MIN1,
    MIN5,
    MIN15,
    MIN30,
    MIN60,
    MIN120,
    不复权,
    前复权,
    后复权,
    TVOL,
    MACD,
    KDJ,
    CDTD,
    SGDQS,
    DKJX,
    ALL,
    BOLL,
    OBV,
    MTM,
    TRIX,
    CCI,
    DK
}

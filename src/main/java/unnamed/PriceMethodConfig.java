package unnamed;

/**
 * Phương thức tính tiền, chọn theo METHOD_OF_CALC_PRICE
 */
public enum PriceMethodConfig {
    /**
     * By the taximeter (the METER settings)
     */
    METER,
    /**
     * By GPS (ENABLE_CALC_WAIT_TIME_GPS, CalcMoneyConfig)
     */
    GPS
}

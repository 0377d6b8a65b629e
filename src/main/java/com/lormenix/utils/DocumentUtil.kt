package com.lormenix.utils

/**
 * Document type values
 * */
object DocumentUtil {

    /**
     * Constant for contracts key
     * */
    const val CONTRACTS_VALUE = "contracts"

    /**
     * Constant for IDs key
     * */
    const val IDS_VALUE = "ids"

    /**
     * Constant for personal key
     * */
    const val PERSONAL_VALUE = "personal"

    /**
     * Constant for visa key
     * */
    const val VISA_VALUE = "visa"

    /**
     * Constant for other key
     * */
    const val OTHER_VALUE = "other"
}

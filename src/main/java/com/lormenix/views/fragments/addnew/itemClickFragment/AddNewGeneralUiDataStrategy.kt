/*
 * Wraps another AddNewGeneralElementsContract and forwards requestList and titleAndDescription to
 * it on every read.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

class AddNewGeneralUiDataStrategy(
    private val elementsUiData: AddNewGeneralElementsContract
    ): AddNewGeneralElementsContract{

    override val requestList get() = elementsUiData.requestList
    override val titleAndDescription get() = elementsUiData.titleAndDescription

}

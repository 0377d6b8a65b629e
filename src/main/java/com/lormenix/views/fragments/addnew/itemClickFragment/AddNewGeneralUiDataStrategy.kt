package com.lormenix.views.fragments.addnew.itemClickFragment

/**
 * Forwards both contract calls unchanged to the wrapped elementsUiData.
 */
class AddNewGeneralUiDataStrategy(
    private val elementsUiData: AddNewGeneralElementsContract
    ): AddNewGeneralElementsContract{

    override fun getRequestList() = elementsUiData.getRequestList()
    override fun getTitleAndDescription() = elementsUiData.getTitleAndDescription()

}

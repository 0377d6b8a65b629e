/*
 * Abstract AndroidViewModel base that gives subclasses access to the Application.
 */
package com.lormenix.views.viewModels.addNewItems.pay

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BasePayViewModel(application: Application) : AndroidViewModel(application) {
}

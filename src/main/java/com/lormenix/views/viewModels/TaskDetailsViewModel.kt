package com.lormenix.views.viewModels

/**
 * Declares TaskDetailsViewModel, a plain class that holds no state or behaviour.
 */
class TaskDetailsViewModel {
}

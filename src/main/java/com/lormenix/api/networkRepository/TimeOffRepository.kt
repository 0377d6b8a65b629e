/*
 * Wraps the time-off queries of TimeOffDataSource, covering vacation, sick, unpaid, special and
 * remote-work data, in calls to performGetOperationByObserver. Each public method passes that
 * helper a networkCall lambda and the caller's observer, then returns the Job it gets back.
 * Arguments go straight to the data source with no checks or conversion, so date strings and years
 * must already be in the form the data source expects. The injected data source is the only state,
 * so no call order is needed. Results reach callers only through the observer, typed as Resource
 * of the response model.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.RemoteWorkChart
import com.lormenix.api.models.adjustemnt.Adjustment
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveAverage
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveChartItem
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveConsumed
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveHistory
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveTotal
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveTypes
import com.lormenix.api.models.dashboard.unpaidLeave.UnpaidLeaveAverage
import com.lormenix.api.models.dashboard.unpaidLeave.UnpaidLeaveChartItem
import com.lormenix.api.models.dashboard.unpaidLeave.UnpaidLeaveConsumed
import com.lormenix.api.models.dashboard.unpaidLeave.UnpaidLeaveTotal
import com.lormenix.api.models.sickleave.Dashboard
import com.lormenix.api.models.sickleave.SickLeaveAverageDashboard
import com.lormenix.api.models.sickleave.SickLeaveHistory
import com.lormenix.api.models.sickleave.SickLeaveTotal
import com.lormenix.api.models.sickleave.SickLeaveTotalDashboard
import com.lormenix.api.models.sickleave.VacationSickLeave
import com.lormenix.api.models.vacations.VacationHistory
import com.lormenix.api.models.vacations.VacationTimeOf
import com.lormenix.api.remote.TimeOffDataSource
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByObserver

import kotlinx.coroutines.Job

/**
 * The class adds no caching, so each method call builds a new networkCall lambda and returns a
 * separate Job.
 */
class TimeOffRepository(private val timeDataSource: TimeOffDataSource) {
    /**
     * The query string is forwarded unchanged next to id; this class gives it no meaning of its
     * own.
     */
    fun getAdditionalDays(
        id: Int,
        query: String,
        observer: (Resource<Adjustment>) -> Unit
    ): Job {
        // Because networkCall is a lambda, the data source is not called on this line;
        // performGetOperationByObserver decides when the lambda runs, and the returned Job lets
        // the caller cancel or join that work.
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getAdditionalDays(id, query)
            },
            observer = observer
        )
    }

    /**
     * The from and to strings are passed through as they are, so an empty or reversed range is not
     * caught here but left to the data source.
     */
    fun getVacationBalance(
        id: Int,
        from: String,
        to: String,
        observer: (Resource<VacationTimeOf>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getVacationBalance(id, from, to)
            },
            observer = observer
        )
    }

    /**
     * This method takes the same from/to pair as getVacationBalance but calls getVacationHistory,
     * and the observer receives a list that may hold any number of entries.
     */
    fun getHistory(
        id: Int,
        from: String,
        to: String,
        observer: (Resource<List<VacationHistory>>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getVacationHistory(id, from, to)
            },
            observer = observer
        )
    }

    /**
     * This method takes only id, unlike the year-scoped sick-leave methods below, so it is the one
     * sick-leave query with no year.
     */
    fun getSickLeaveTotal(
        id: Int,
        observer: (Resource<SickLeaveTotal>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getSickLeaveTotal(
                    id
                )
            },
            observer = observer
        )
    }

    /**
     * The year goes through as a plain Int, and no range check is made before it reaches
     * getSickLeaveTotalByYear.
     */
    fun getSickLeaveTotalByYear(
        id: Int,
        year: Int,
        observer: (Resource<SickLeaveTotalDashboard>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getSickLeaveTotalByYear(id, year)
            },
            observer = observer
        )
    }






    /**
     * The arguments are passed to getSickLeaveAverage in the same id-then-year order.
     */
    fun getSickLeaveAverage(
        id: Int,
        year: Int,
        observer: (Resource<SickLeaveAverageDashboard>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getSickLeaveAverage(id , year)
            },
            observer = observer
        )
    }






    /**
     * The observer gets a list of SickLeaveHistory for the given id and year.
     */
    fun getSickLeaveHistory(
        id: Int,
        year: Int,
        observer: (Resource<List<SickLeaveHistory>>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getSickLeaveHistory(id,year)
            },
            observer = observer
        )
    }






    /**
     * The result type is Dashboard, so callers of getSickLeaveConsumed handle that model rather
     * than a separate consumed type.
     */
    fun getSickLeaveConsumed(
        id: Int,
        year: Int,
        observer: (Resource<Dashboard>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getSickLeaveConsumed(id,year)
            },
            observer = observer
        )
    }

    /**
     * The observer gets a HashMap with String keys, and this method neither sorts nor fills in its
     * entries, so key order and coverage come from the data source.
     */
    fun getSickLeaveChart(
        id: Int,
        year: Int,
        observer: (Resource<HashMap<String,VacationSickLeave>>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getSickChart(id,year)
            },
            observer = observer
        )
    }

    /**
     * This method names its first parameter employee rather than id and takes a single date
     * string; both go to getRemoteChart in that order.
     */
    fun getRemoteLeaveChart(
        employee: Int,
        date: String,
        observer: (Resource<RemoteWorkChart>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getRemoteChart(employee, date)
            },
            observer = observer
        )
    }

    /**
     * As with the sick-leave chart, the HashMap with String keys is handed to the observer exactly
     * as the data source returns it.
     */
    fun getUnpaidLeaveChart(
        id: Int,
        year: Int,
        observer: (Resource<HashMap<String, UnpaidLeaveChartItem>>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getUnpaidLeaveChart(id, year)
            },
            observer = observer
        )
    }

    /**
     * The id and year are forwarded unchanged to getUnpaidLeaveTotalByYear.
     */
    fun getUnpaidLeaveTotalByYear(
        id: Int,
        year: Int,
        observer: (Resource<UnpaidLeaveTotal>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getUnpaidLeaveTotalByYear(
                    id, year
                )
            },
            observer = observer
        )
    }

    /**
     * The id and year are forwarded unchanged to getUnpaidLeaveAverage.
     */
    fun getUnpaidLeaveAverage(
        id: Int,
        year: Int,
        observer: (Resource<UnpaidLeaveAverage>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getUnpaidLeaveAverage(id, year)
            },
            observer = observer
        )
    }


    /**
     * The observer receives SickLeaveHistory items, the same element type getSickLeaveHistory
     * uses, while the data comes from getUnpaidLeaveHistory.
     */
    fun getUnpaidHistory(
        id: Int,
        year: Int,
        observer: (Resource<List<SickLeaveHistory>>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getUnpaidLeaveHistory(id, year)
            },
            observer = observer
        )
    }

    /**
     * The id and year are forwarded unchanged to getUnpaidLeaveConsumed.
     */
    fun getUnpaidLeaveConsumed(
        id: Int,
        year: Int,
        observer: (Resource<UnpaidLeaveConsumed>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getUnpaidLeaveConsumed(id, year)
            },
            observer = observer
        )
    }


    // Dashboard Special Leave



    fun getSpecialLeaveChartDashBoard(
        id: Int,
        year: Int ,
        observer: (Resource<HashMap<String, SpecialLeaveChartItem>>) -> Unit
    ): Job {
        // The special-leave dashboard chart follows the same String-keyed HashMap pattern as the
        // sick and unpaid charts.
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getSpecialLeaveChartDashBoard(id , year)
            },
            observer = observer
        )
    }




    /**
     * This method needs no id or year, so it runs the same getSpecialLeaveTypes query no matter
     * which employee the screen shows.
     */
    fun getSpecialLeaveTypes( observer: (Resource<SpecialLeaveTypes>) -> Unit): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getSpecialLeaveTypes()
            },
            observer = observer
        )
    }


    /**
     * The id and year are forwarded unchanged to getSpecialLeaveConsumedDashboard.
     */
    fun getSpecialLeaveConsumedDashboard(
        id: Int,
        year: Int,
        observer: (Resource<SpecialLeaveConsumed>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getSpecialLeaveConsumedDashboard(id, year)
            },
            observer = observer
        )
    }


    /**
     * The id and year are forwarded unchanged to getSpecialLeaveAverageDashboard.
     */
    fun getSpecialLeaveAverageDashboard(
        id: Int,
        year: Int,
        observer: (Resource<SpecialLeaveAverage>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getSpecialLeaveAverageDashboard(
                    id, year
                )
            },
            observer = observer
        )
    }


    /**
     * The id and year are forwarded unchanged to getSpecialLeaveTotalByYearDashboard.
     */
    fun getSpecialLeaveTotalByYearDashboard(
        id: Int,
        year: Int,
        observer: (Resource<SpecialLeaveTotal>) -> Unit
    ): Job {
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getSpecialLeaveTotalByYearDashboard(
                    id, year
                )
            },
            observer = observer
        )
    }



    fun getSpecialLeaveHistoryDashboard(
        id: Int,
        year: Int,
        observer: (Resource<List<SpecialLeaveHistory>>) -> Unit
    ): Job {
        // This method delegates to getSpecialLeaveLeaveHistoryDashboard on the data source, so a
        // rename on either side must be matched here.
        return performGetOperationByObserver(
            networkCall = {
                timeDataSource.getSpecialLeaveLeaveHistoryDashboard(
                    id, year
                )
            },
            observer = observer
        )
    }







}

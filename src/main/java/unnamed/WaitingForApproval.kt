/*
 * Holds a pending approval step read from JSON: its transition, the list of approvers and the
 * possible next steps.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.lormenix.models.requests.Approver
import com.lormenix.models.requests.NextStep
import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of this object succeeds only if the Approver and NextStep elements in its
 * lists are serializable too.
 */
data class WaitingForApproval(
    @SerializedName("transition") val transition: String?,
    @SerializedName("approver") val approver: ArrayList<Approver>?,
    @SerializedName("nextSteps") val nextSteps: ArrayList<NextStep>?
):Serializable

package ro.quarania.tirpin.truck

/**
 * Pure state for the truck-setup wizard.
 *
 * [autostartBrand] is null when no auto-start step applies; otherwise [autostartDone] must be set
 * for the setup to be complete.
 */
internal data class SetupState(
    val fine: Boolean,
    val background: Boolean,
    val notifications: Boolean,
    val battery: Boolean,
    val gps: Boolean,
    val autostartBrand: String?,
    val autostartDone: Boolean,
) {
    /** True once every required step is satisfied. */
    val complete get() = fine && background && notifications && battery && gps && (autostartBrand == null || autostartDone)
}

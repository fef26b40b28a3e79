package callbacks

/** What an ad listener holds to report a load back to its slot (see com.google.common.reflect.AdAndPermissionCallback). */
interface AdLoadCallback

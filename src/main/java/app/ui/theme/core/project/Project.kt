/*
 * Wraps an application name, which is stored as that name and rebuilt from it unchanged, empty
 * text included.
 */
package app.ui.theme.core.project

/**
 * The application the theme settings belong to, persisted by its name.
 */
class Project(val name: String) {

    fun toPersistedString(): String = name

    companion object {
        @JvmStatic
        fun fromPersistedString(value: String): Project = Project(value)
    }
}

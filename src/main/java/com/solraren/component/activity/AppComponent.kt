/*
 * Constructing it creates a ComponentDependenciesProcessor from the config's enableProcessor flag.
 */
package com.solraren.component.activity

class AppComponent(config: AppComponentConfig, components: List<Any>) {

    init {
        ComponentDependenciesProcessor(config.enableProcessor)
    }

    companion object
}

// Stand-in for Let's RuntimePermissionRequest (see LetAspect): the request a rationale callback is
// given; the stand-in asks at once and shows no rationale first.
package com.canelmas.let;

/**
 * Empty here; Let's request has a retry() that asks for the permissions again after a rationale.
 */
public interface RuntimePermissionRequest {
}

// Stand-in for the XInstall attribution SDK (not served): a failed install-data look-up.
package com.xinstall.model;

public class XAppError {
}

package app.cyletec.billing

import g.q.e

abstract class BillGoogleLifeCycle: e {
}

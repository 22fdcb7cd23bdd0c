/*
 * Each constant applies its relation to the sign of a.compareTo(b). For example,
 * LESS_THAN.apply(3, 5) is true because compareTo is negative. A null first argument throws
 * NullPointerException.
 */
package com.dorviren.clublead.client.base.cond.field;

public enum ComparisonOperator {

	LESS_THAN {
		@Override
		public <T extends Comparable<? super T>> boolean apply(T a, T b) {
			return a.compareTo(b) < 0;
		}
	},

	LESS_THAN_OR_EQUAL {
		@Override
		public <T extends Comparable<? super T>> boolean apply(T a, T b) {
			return a.compareTo(b) <= 0;
		}
	},

	EQUAL {
		@Override
		public <T extends Comparable<? super T>> boolean apply(T a, T b) {
			return a.compareTo(b) == 0;
		}
	},

	GREATER_THAN_OR_EQUAL {
		@Override
		public <T extends Comparable<? super T>> boolean apply(T a, T b) {
			return a.compareTo(b) >= 0;
		}
	},

	GREATER_THAN {
		@Override
		public <T extends Comparable<? super T>> boolean apply(T a, T b) {
			return a.compareTo(b) > 0;
		}
	};

	public abstract <T extends Comparable<? super T>> boolean apply(T a, T b);
}
